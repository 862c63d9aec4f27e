/*
 * Shared base for payment presenters. It holds the table linking each purchasable combination's
 * pay code to its item bit mask, and converts between a person record and the JSON payload sent
 * with a payment. Subclasses supply the status lookup and the dialog. The date formats are static,
 * so every presenter shares one instance of each.
 */
package oms.mmc.app.eightcharacters.pay;

import android.app.Activity;

import java.text.SimpleDateFormat;

import oms.mmc.app.eightcharacters.sync.PersonStatus;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.PayListener;
import oms.mmc.user.PersonMap;
import oms.mmc.util.Log2;
import oms.mmc.version.PayVersion;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaziPresenter extends PayVersion implements PayListener {

    /**
     * The pattern has fourteen digits, from the year down to seconds, and is used both to write
     * and to parse the payload date; milliseconds are dropped, so a round trip truncates the time
     * to the second.
     */
    public final static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");

    public final static SimpleDateFormat DATE_HOUR_FORMAT = new SimpleDateFormat("yyyyMMddHH");

    /**
     * Chosen once at class load from the debug switch; PayItemsCallback passes it as the channel
     * in each pay call.
     */
    public final static String CHANNEL_ID = Log2.debug ? "5000" : "1007";
    /**
     * 计费点的id
     */
    public final static String[] PAY_CODES = {
            "bzpp_shiyefenxi",
            "bzpp_jiankangfenxi",
            "bzpp_hunpeijianyi",
            "bzpp_shiyefenxi_jiankangfenxi",
            "bzpp_shiyefenxi_hunpeijianyi",
            "bzpp_jiankangfenxi_hunpeijianyi",
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi",
            "bzpp_2014yuncheng",
            "bzpp_shiyefenxi_2014yuncheng",
            "bzpp_jiankangfenxi_2014yuncheng",
            "bzpp_hunpeijianyi_2014yuncheng",
            "bzpp_shiyefenxi_jiankangfenxi_2014yuncheng",
            "bzpp_shiyefenxi_hunpeijianyi_2014yuncheng",
            "bzpp_jiankangfenxi_hunpeijianyi_2014yuncheng",
            "bzpp_shiyefenxi_jiankangfenxi_hunpeijianyi_2014yuncheng",
            "caiyunfenxi",
            "caiyunfenxi_shiyefenxi",
            "caiyunfenxi_jiankangfenxi",
            "caiyunfenxi_hunlianfenxi",
            "caiyunfenxi_2014nianyuncheng",
            "caiyunfenxi_shiyefenxi_jiankangfenxi_hunlianfenxi_2014nianyuncheng",
            "caiyunfenxi_shiyefenxi_jiankangfenxi",
            "caiyunfenxi_shiyefenxi_hunlianfenxi",
            "caiyunfenxi_shiyefenxi_2014nianyuncheng",
            "caiyunfenxi_jiankangfenxi_hunlianfenxi",
            "caiyunfenxi_hunlianfenxi_2014nianyuncheng",
            "caiyunfenxi_jiankangfenxi_2014nianyuncheng",
            "caiyunfenxi_shiyefenxi_hunlianfenxi_jiankangfenxi",
            "caiyunfenxi_shiyefenxi_jiankangfenxi_2014nianyuncheng",
            "caiyunfenxi_shiyefenxi_hunlianfenxi_2014nianyuncheng",
            "caiyunfenxi_jiankangfenxi_hunlianfenxi_2014nianyuncheng",
    };


    /**
     * These 31 entries are index-aligned with the 31 PAY_CODES, and position i of each must
     * describe the same purchase. Each entry is the bitwise OR of its single-item bits: 4352 is
     * 256 | 4096 and 69888 is 256 | 4096 | 65536. The last sixteen are 268435456 alone or
     * 268435456 added to one of the earlier values. All values are distinct, so a selected mask
     * maps back to at most one pay code.
     */
    public final static int[] ITEM_FLAGS = {
            256,                  // 事业
            4096,                 // 健康
            65536,
            4352,
            65792,
            69632,                // 健康 + 合婚
            69888,                // 事业 + 健康 + 合婚

            16,
            272,
            4112,
            65552,
            4368,
            65808,
            69648,
            69904,

            268435456,
            268435712,
            268439552,
            268500992,
            268435472,
            268505360,
            268439808,
            268501248,
            268435728,
            268505088,
            268501008,
            268439568,
            268505344,
            268439824,
            268501264,
            268505104,
    };

    /**
     * 构建ServiceContent
     *
     * @param name     名字
     * @param gender   性别
     * @param dateTime 日期时间
     * @return ServiceContent
     */
    public static ServiceContent buildServiceContent(String name, int gender, String dateTime) {
        // Wraps the three fields as a JSON string inside a ServiceContent; toPersonMap reads the
        // same three keys back.
        JSONObject object = new JSONObject();
        Log2.log("date:" + dateTime);
        try {
            object.put("name", name);
            object.put("date", dateTime);
            object.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = object.toString();
        return new ServiceContent(1, content);
    }

    /**
     * ServiceContent --- >PersonMap
     *
     * @return 不是PersonMap的，返回null
     */
    public static PersonMap toPersonMap(ServiceContent serviceContent) {
        PersonMap map = null;
        String content = serviceContent.getContent();

        // A null content returns null without logging; any JSON or date error is caught below and
        // also yields null, so callers must check the result.
        if (content != null) {
            Log2.log("content:" + content);
            try {
                JSONObject object = new JSONObject(content);
                String name = object.optString("name");
                String date = object.optString("date");
                int gender = object.optInt("gender");
                // Parsing uses DATE_TIME_FORMAT, the same pattern toServiceContent writes with, so
                // payloads built there decode back to the same second.
                long dateTime = DATE_TIME_FORMAT.parse(date).getTime();
                map = PersonMap.newInstance(name, gender, dateTime, 0, "EightCharacters");
            } catch (Exception e) {
                Log2.e("ServiceContent ---> PersonMap 转换出错！");
                e.printStackTrace();
            }
        }
        return map;
    }


    /**
     * PersonMap -- > ServiceContent
     */
    public static ServiceContent toServiceContent(PersonMap p) {
        // The date is formatted from getDateTime with the second-precision pattern, ready for
        // toPersonMap to parse.
        return buildServiceContent(p.getName(), p.getGender(), DATE_TIME_FORMAT.format(p.getDateTime()));
    }

    /**
     * 获取支付状态
     *
     * @param personMap 人
     * @return 人的支付状态
     */
    public abstract PersonStatus getStatus(PersonMap personMap);

    /**
     * 显示支付对话框
     *
     * @param activity 显示支付对话框的Activity
     */
    public abstract void showPayDialog(Activity activity, PersonStatus status);
}
