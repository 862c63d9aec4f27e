/*
 * Keeps pending payment records on disk and sends them to the payment server, as a single shared
 * manager. saveUploadRecords writes signed records to an XML file in tempDir and then renames it
 * into uploadDir under its MD5. sendRemindBroadcast then notifies RemindReceiver, or falls back to
 * startAsync. startAsync runs only when the network is available; it locks taskDir and uploadDir
 * and hands their files to TaskRunnable and UploadRunnable on the HttpClient executor, which
 * delete each file the server accepts. Each request is Base64 JSON plus an RsaUtil signature and
 * the app key, and fetchOrder verifies the signed reply and records the outcome in status.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import oms.mmc.codec.Base64Codec;
import oms.mmc.codec.Md5Util;
import oms.mmc.device.DeviceUtils;
import oms.mmc.http.HttpClient;
import oms.mmc.http.HttpParams;
import oms.mmc.push.RemindReceiver;
import oms.mmc.util.AppConfig;
import oms.mmc.util.Log2;
import oms.mmc.util.NetworkUtils;
import oms.mmc.util.SystemUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * 支付订单取回管理类，获取订单和校验支付.
 *
 */
public class PayOrderManager {

    /**
     * Created lazily by getInstance under the class lock, and kept for the life of the process.
     */
    static PayOrderManager instance = null;

    /**
     * 上下文对象
     */
    private Context context;

    /**
     * 上传文件路径
     */
    private File uploadDir;
    /**
     * 支付记录临时存放目录
     */
    private File tempDir;
    /**
     * 任务文件路径
     */
    private File taskDir;

    /**
     * 请求的返回状态
     */
    private int status = 0;

    /**
     * Shared client: it makes the blocking posts in fetchOrder and uploadFile and the async post
     * in sendPurchaseData, and its executor runs the directory runnables.
     */
    HttpClient httpClient;

    /**
     * Device serial read once here and put into every record JSON built by saveUploadRecords.
     */
    private String deviceSn;

    /**
     * Keeps only the application context, so the long-lived singleton holds no activity.
     */
    private PayOrderManager(Context context) {
        this.context = context.getApplicationContext();
        httpClient = new HttpClient();
        deviceSn = DeviceUtils.getDeviceSn(context);
        // With external storage, all three directories live under AppConfig.appDir/datas. Files
        // left in the private datas/async and asynctasks directories are moved over, so earlier
        // pending uploads and tasks are still processed.
        if (SystemUtils.isExternalStorageMounted()) {
            String dirpath = AppConfig.appDir + File.separator + "datas" + File.separator + "async";
            uploadDir = new File(dirpath);
            if (!uploadDir.exists()) {
                uploadDir.mkdirs();
            }
            File localFilesDir = context.getDir("datas", Context.MODE_PRIVATE);
            File oldDir = new File(localFilesDir, "async");
            if (oldDir.exists()) {
                File[] files = oldDir.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        f.renameTo(new File(uploadDir, f.getName()));
                    }
                }
            }


            dirpath = AppConfig.appDir + File.separator + "datas" + File.separator + "temp";
            tempDir = new File(dirpath);
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }

            dirpath = AppConfig.appDir + File.separator + "datas" + File.separator + "asynctasks";
            taskDir = new File(dirpath);
            if (!taskDir.exists())
                taskDir.mkdirs();
            // 处理旧的文件
            oldDir = context.getDir("asynctasks", Context.MODE_PRIVATE);
            if (oldDir.exists()) {
                File[] files = oldDir.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        f.renameTo(new File(taskDir, f.getName()));
                    }
                }
            }
        } else {
            // Without external storage everything stays in app-private directories: uploads in
            // datas/async, tasks in asynctasks, temp files in temp.
            File localFilesDir = context.getDir("datas", Context.MODE_PRIVATE);
            File tempDir = new File(localFilesDir, "async");
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            uploadDir = tempDir;
            // The local tempDir is reused to hold each directory in turn; only the assignment to
            // this.tempDir sets the field.
            tempDir = context.getDir("asynctasks", Context.MODE_PRIVATE);
            taskDir = tempDir;
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            tempDir = context.getDir("temp", Context.MODE_PRIVATE);
            this.tempDir = tempDir;
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
        }
        // Pending files from earlier runs get a processing attempt as soon as the manager exists.
        sendRemindBroadcast();
    }

    /**
     * Turns the int array into text with RsaUtil.intsToString, Base64-decodes it and builds a
     * String with the platform charset. Returns null if decoding throws IOException.
     */
    private String decodeBytes(final int[] values) {
        String text = RsaUtil.intsToString(values);
        byte[] bytes;
        String s = null;
        try {
            bytes = Base64Codec.decode(text);
            s = new String(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static PayOrderManager getInstance(Context context) {
        synchronized (PayOrderManager.class) {
            if (instance == null)
                instance = new PayOrderManager(context);
            return instance;
        }
    }

    /**
     * Serializes the task into taskDir under its key. If a file with that key already exists
     * nothing is written, so the first task with a given key wins.
     */
    void writeTask(OrderTask task) {
        String key = task.getKey();
        File f = new File(taskDir, key);
        if (!f.exists()) {
            ObjectOutputStream oout = null;
            try {
                FileOutputStream out = new FileOutputStream(f);
                oout = new ObjectOutputStream(out);
                oout.writeObject(task);
                oout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取一个任务.
     */
    OrderTask readTask(File file) {
        // Returns null when the file cannot be opened or deserialized, or when it holds something
        // other than an OrderTask; TaskRunnable deletes such files.
        Log2.debug("获取一个任务");
        try {
            FileInputStream in = new FileInputStream(file);
            ObjectInputStream oin = new ObjectInputStream(in);
            Object o = oin.readObject();
            oin.close();
            if (o instanceof OrderTask) {
                return (OrderTask) o;
            }
        } catch (Exception e) {
            Log2.exception(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Maps a server reply into BaseData and never returns null. Empty content gives status 0 with
     * the marker "Empty Error!", which fetchOrder turns into -1. Non-JSON text gives status 0 with
     * the raw text as content. Otherwise status and content come from the JSON fields.
     */
    static BaseData parseResult(String content) {
        if (Log2.debug) {
            Log2.debug("[order] [basedata] json= " + content);
        }
        BaseData data;
        if (SystemUtils.isEmpty(content)) {
            data = new BaseData();
            data.setStatus(0);
            data.setContent("Empty Error!");
        } else {
            try {
                JSONObject json = new JSONObject(content);
                data = new BaseData();
                // A missing status or content key throws JSONException, which lands in the
                // status-0 fallback below.
                data.setStatus(json.getInt("status"));
                data.setContent(json.getString("content"));
            } catch (JSONException e) {
                Log2.warn(e.getMessage(), e);
                data = new BaseData();
                data.setStatus(0);
                data.setContent(content);
            }
        }
        return data;
    }

    /**
     * App key sent as the appkey parameter with each request built here.
     */
    private String getAppKey() {
        return RsaUtil.intsToString(new int[]{65, 80, 80, 95, 75, 69, 89});
    }

    /**
     * Endpoint for uploadPurchaseData. Like the other endpoint getters, it decodes its URL through
     * decodeBytes on every call.
     */
    private String getUploadUrl() {
        return decodeBytes(new int[]{97, 72, 82, 48, 99, 68, 111, 118, 76, 51, 66,
                104, 101, 87, 70, 119, 97, 83, 53, 115, 97, 87, 53, 110, 97, 71,
                108, 48, 76, 109, 78, 118, 98, 83, 57, 104, 99, 71, 107, 118, 84,
                51, 74, 107, 90, 88, 74, 102, 89, 87, 82, 107, 84, 51, 74, 107, 90,
                88, 73, 61});
    }

    /**
     * Endpoint for sendPurchaseData; unlike the other URL getters it is package-visible.
     */
    final String getOrderUrl() {
        return decodeBytes(new int[]{97, 72, 82, 48, 99, 68, 111, 118, 76, 51, 66,
                104, 101, 87, 70, 119, 97, 83, 53, 115, 97, 87, 53, 110, 97, 71,
                108, 48, 76, 109, 78, 118, 98, 83, 57, 104, 99, 71, 107, 118, 84,
                51, 74, 107, 90, 88, 74, 102, 90, 50, 57, 118, 90, 50, 120, 108, 99,
                71, 120, 104, 101, 81, 61, 61});
    }

    /**
     * Endpoint queried by fetchOrder.
     */
    private String getVerifyUrl() {
        return decodeBytes(new int[]{97, 72, 82, 48, 99, 68, 111, 118, 76, 51, 66,
                104, 101, 87, 70, 119, 97, 83, 53, 115, 97, 87, 53, 110, 97, 71,
                108, 48, 76, 109, 78, 118, 98, 83, 57, 104, 99, 71, 107, 118, 84,
                51, 74, 107, 90, 88, 74, 102, 99, 71, 70, 53, 81, 109, 70, 106, 97,
                119, 61, 61});
    }

    /**
     * Endpoint that uploadFile posts record files to.
     */
    private String getUploadFileUrl() {
        return decodeBytes(new int[]{97, 72, 82, 48, 99, 68, 111, 118, 76, 51, 66,
                104, 101, 87, 70, 119, 97, 83, 53, 115, 97, 87, 53, 110, 97, 71,
                108, 48, 76, 109, 78, 118, 98, 83, 57, 104, 99, 71, 107, 118, 84,
                51, 74, 107, 90, 88, 74, 102, 85, 51, 108, 117, 89, 48, 57, 121, 90,
                71, 86, 121, 83, 87, 53, 109, 98, 119, 61, 61});
    }

    /**
     * Maps the verified order JSON from fetchOrder into OrderRecoverData. Returns null when
     * fetchOrder yields nothing, and the reason is then left in status.
     */
    public OrderRecoverData requestOrder(String userName, String password, String sn, String productId, String terminalid) {
        String content = this.fetchOrder(userName, password, sn, productId, terminalid);
        OrderRecoverData recoverData = null;
        if (!SystemUtils.isEmpty(content)) {
            recoverData = new OrderRecoverData();
            // MD5 of the exact order JSON, so two responses can be compared without comparing
            // their contents.
            recoverData.dataMd5 = Md5Util.md5(content);
            JSONObject rootJson;
            try {
                rootJson = new JSONObject(content);
                recoverData.deviceSn = rootJson.optString("devicesn");
                recoverData.productId = rootJson.optString("productid");
                recoverData.username = rootJson.optString("username");

                // Without servicecontents the list stays empty. Absent fields default to an empty
                // string, or to 0 for ordertime.
                JSONArray recordsJson = rootJson.optJSONArray("servicecontents");
                if (recordsJson != null) {
                    for (int i = 0; i < recordsJson.length(); i++) {
                        JSONObject recordJson = recordsJson.getJSONObject(i);
                        OrderContentData contentData = new OrderContentData();
                        contentData.recordId = recordJson.optString("id");
                        contentData.serverId = recordJson.optString("serverid");
                        contentData.serviceType = recordJson.optString("servicetype");
                        contentData.importType = recordJson.optString("importtype");
                        // The server sends seconds, converted here to milliseconds: for example
                        // 1400000000 becomes 1400000000000.
                        contentData.orderTime = recordJson.optLong("ordertime") * 1000;
                        contentData.orderSn = recordJson.optString("ordersn");
                        contentData.serviceContent = MMCPayController.ServiceContent.decode(recordJson.optString("servicecontent"));
                        recoverData.orderContentDatas.add(contentData);
                    }
                }


            } catch (JSONException e) {
                // A malformed entry ends the loop; entries parsed before it are kept, and the
                // partly filled object is still returned.
                e.printStackTrace();
            }
        }
        return recoverData;
    }


    /**
     * 开始异步处理数据.
     */
    public void startAsync() {
        // With no network nothing is scanned, and the files stay for the next call.
        if (!NetworkUtils.isNetworkAvailable(context, false)) {
            Log2.debug("当前网络状态不可用");
            return;
        }
        Log2.debug("start async...");
        // Both calls only schedule work on the executor, so this returns before any request
        // completes.
        processTaskDir();
        processUploadDir();
    }

    /**
     * Values set by fetchOrder: 0 means the order was verified, -1 an empty reply, -2 a bad
     * signature, -3 a parse or decode error; any other value is the server's own status.
     */
    void setStatus(int status) {
        this.status = status;
    }

    public void sendPurchaseData(final int responseCode, final String data, final String signature) {
        if (Log2.debug)
            Log2.info("send data to server:" + data + " " + signature);
        JSONObject json = new JSONObject();
        try {
            // Only the purchase data is Base64-encoded inside the JSON, and the signature is
            // stored as given. The whole JSON is then encoded again before signing.
            json.put("INAPP_PURCHASE_DATA", Base64Codec.encode(data.getBytes()));
            json.put("INAPP_DATA_SIGNATURE", signature);
            json.put("RESPONSE_CODE", responseCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String content = Base64Codec.encode(json.toString().getBytes());
        final String sign = RsaUtil.sign(content);
        if (Log2.debug) {
            Log2.debug("content:" + content);
            Log2.debug("sign:" + sign);
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appkey", getAppKey());
        params.put("content", content);
        params.put("sign", sign);

        // PostOrderCallback gets this manager and the sent params for handling the reply.
        PostOrderCallback callback = new PostOrderCallback(this, params);
        httpClient.postAsync(getOrderUrl(), new HttpParams(params), new OrderHttpCallback(
                callback));
    }

    /**
     * 上传结算数据到服务器.
     *
     * @param activity 当前对象.
     * @param data     要上传的数据
     * @param callback 回调
     */
    public void uploadPurchaseData(final Activity activity, final String data, final ResultCallback<BaseData> callback) {
        // Uses the same encode-and-sign scheme as sendPurchaseData, but on a fresh HttpClient. The
        // result goes to the caller's callback through OrderHttpCallback.
        if (Log2.debug)
            Log2.debug("content:" + data);
        String content = Base64Codec.encode(data.getBytes());
        String sign = RsaUtil.sign(content);
        if (Log2.debug)
            Log2.debug("sign:" + sign);
        HttpClient httpClient = new HttpClient();
        HttpParams httpParams = new HttpParams();
        httpParams.put("appkey", getAppKey());
        httpParams.put("content", content);
        httpParams.put("sign", sign);
        httpClient.postAsync(getUploadUrl(), httpParams, new OrderHttpCallback(callback));
    }

    /**
     * Reads the header fields back from a file written by saveUploadRecords, then posts the whole
     * file together with its MD5 and waits for the reply. Returns true only when parseResult
     * reports success. UploadRunnable calls it on the executor thread.
     */
    boolean uploadFile(File item) {
        try {
            FileInputStream fin = new FileInputStream(item);
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fin, "UTF-8");
            int type = parser.getEventType();
            String productId = null;
            String sn = null;
            String userName = null;
            String password = null;
            // Only the header tags are read; record elements are left alone because the file
            // itself is uploaded.
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_TAG:
                        if ("productid".equals(parser.getName())) {
                            String temp = parser.nextText();
                            // Empty text leaves the value null, so the empty-string defaults from
                            // saveUploadRecords come back as null here.
                            if (!SystemUtils.isEmpty(temp)) {
                                productId = temp;
                            }
                        }
                        if ("data1".equals(parser.getName())) {
                            String temp = parser.nextText();
                            if (!SystemUtils.isEmpty(temp)) {
                                userName = temp;
                            }
                        }
                        if ("data2".equals(parser.getName())) {
                            String temp = parser.nextText();
                            if (!SystemUtils.isEmpty(temp)) {
                                password = temp;
                            }
                        }
                        if ("sn".equals(parser.getName())) {
                            String temp = parser.nextText();
                            if (!SystemUtils.isEmpty(temp))
                                sn = temp;
                        }
                        break;
                }
                type = parser.next();
            }
            HttpParams params = new HttpParams();
            try {
                params.putFile("file", item);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            String md5 = Md5Util.md5(item);
            md5 = md5.toLowerCase();
            if (Log2.debug)
                Log2.debug("file md5:" + md5);
            params.put("filemd5", md5);
            params.put("produceid", productId);
            params.put("terminaltype", "1");
            params.put("appkey", getAppKey());
            params.put("devicesn", sn);
            params.put("username", userName);
            params.put("password", password);
            // Synchronous post; it blocks the calling executor thread until the server answers.
            String result = (String) httpClient.post(getUploadFileUrl(), params);
            if (Log2.debug)
                Log2.debug("上传结果:" + result);
            if (parseResult(result).isSuccess())
                return true;
            Log2.warn("order upload error -->" + result);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        // Parse or I/O errors fall through to false, so UploadRunnable keeps the file for a later
        // pass.
        return false;
    }

    /**
     * A null or empty record list returns false and writes nothing.
     */
    public boolean saveUploadRecords(String produceid, String data1, String data2, String sn, List<UploadRecord> records) {
        if (records == null || records.size() == 0)
            return false;

        // Writing under a random .temp name in tempDir means uploadDir never holds a half-written
        // file.
        String filename = UUID.randomUUID().toString() + ".xml.temp";
        if (!tempDir.exists())
            tempDir.mkdirs();

        // Null header values are written as empty tags.
        if (produceid == null) produceid = "";
        if (data1 == null) data1 = "";
        if (data2 == null) data2 = "";
        if (sn == null) sn = "";

        File file = new File(tempDir, filename);
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(fout, "UTF-8");
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, "records");

            serializer.startTag(null, "productid");
            serializer.text(produceid);
            serializer.endTag(null, "productid");

            serializer.startTag(null, "data1");
            serializer.text(data1);
            serializer.endTag(null, "data1");

            serializer.startTag(null, "data2");
            serializer.text(data2);
            serializer.endTag(null, "data2");

            serializer.startTag(null, "sn");
            serializer.text(sn);
            serializer.endTag(null, "sn");

            Iterator<UploadRecord> it = records.iterator();
            UploadRecord record;
            while (it.hasNext()) {
                record = it.next();
                // Each record becomes its own request JSON carrying this device's serial,
                // Base64-encoded and signed separately, so each record carries its own signature.
                JSONObject json = MMCPayController.buildRequestJson("1", record.serverId, record.productId, record.serviceContent.encode(), deviceSn, "9", record.orderSn, record.price, "CN");
                String content = Base64Codec.encode(json.toString().getBytes());
                String sign = RsaUtil.sign(content);

                serializer.startTag(null, "record");
                serializer.startTag(null, "content");
                serializer.text(content);
                serializer.endTag(null, "content");
                serializer.startTag(null, "sign");
                serializer.text(sign);
                serializer.endTag(null, "sign");
                serializer.endTag(null, "record");
            }

            serializer.endTag(null, "records");

            serializer.endDocument();
            fout.flush();

        } catch (Exception e) {
            Log2.info("OrderUpload", e.getMessage(), e);
            // On any failure the partial temp file is removed and nothing is queued.
            file.delete();
            return false;
        } finally {
            if (fout != null)
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }

        // The final name is the file's MD5 plus ".xml", so identical content gets the same name.
        // uploadFile later sends the same MD5 as filemd5.
        String fileMd5 = Md5Util.md5(file);
        File target = new File(uploadDir, fileMd5 + ".xml");
        file.renameTo(target);
        if (Log2.debug)
            Log2.debug("success add upload file:" + target.getName());
        // Triggers processing so the new file is picked up.
        sendRemindBroadcast();
        return true;
    }

    /**
     * 主动查询订单
     */
    public String fetchOrder(String userName, String password, String deviceSn, String productId, String terminalid) {
        JSONObject json = new JSONObject();
        try {
            // Credentials are sent only when both the username and the password are non-null.
            if (userName != null && password != null) {
                json.put("username", userName);
                json.put("password", password);
            }
            json.put("devicesn", deviceSn);
            json.put("productid", productId);
            json.put("terminaltype", "1");
            json.put("channel", terminalid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String content = Base64Codec.encode(json.toString().getBytes());
        final String sign = RsaUtil.sign(content);
        HttpParams params = new HttpParams();
        params.put("appkey", getAppKey());
        params.put("content", content);
        params.put("sign", sign);
        String json_result = (String) httpClient.post(getVerifyUrl(), params);
        BaseData data = parseResult(json_result);
        // On success, content is itself JSON holding a Base64 order and its signature. The order
        // is decoded as UTF-8 and returned only if RsaUtil.verify accepts the signature.
        if (data.isSuccess()) {
            String result = null;
            try {
                JSONObject json_content = new JSONObject(data.getContent());
                String order_content = json_content.getString("content");
                String order_content_sign = json_content.getString("sign");
                if (RsaUtil.verify(order_content, order_content_sign)) {
                    result = new String(Base64Codec.decode(order_content),"UTF-8");
                    if (Log2.debug)
                        Log2.debug("--->order:" + result);
                    setStatus(0);
                } else {
                    Log2.warn("verify is error:" + data.getContent());
                    setStatus(-2);

                }

            } catch (Exception e) {
                e.printStackTrace();
                Log2.exception(e.getMessage(), e);
                setStatus(-3);
            }
            return result;
        } else {
            // The empty-reply marker from parseResult becomes -1. Any other failure keeps the
            // parsed status; for example, a non-JSON reply gives 0.
            if ("Empty Error!".equals(data.getContent())) {
                setStatus(-1);
            } else {
                setStatus(data.status);
            }
        }
        // Null here, or from the branches above, means there is no verified order; status tells
        // why.
        return null;
    }

    /**
     * Sends the async broadcast straight to RemindReceiver when the app declares it. Otherwise
     * getReceiverInfo throws NameNotFoundException, and processing starts at once through
     * startAsync.
     */
    void sendRemindBroadcast() {
        ComponentName cn = new ComponentName(context, RemindReceiver.class);
        try {
            context.getPackageManager().getReceiverInfo(cn, 0);
            Intent remindBroadCast = new Intent("oms.mmc.ACTOIN_ASYNC");
            remindBroadCast.setComponent(cn);
            context.sendBroadcast(remindBroadCast);
            Log2.debug("已经通知广播 async");
        } catch (PackageManager.NameNotFoundException e1) {
            Log2.error("没有声明广播组件!" + context.getPackageName());
            this.startAsync();
        }
    }

    /**
     * Takes an exclusive lock on taskDir/.lock, so only one holder walks the directory at a time.
     * TaskRunnable receives the lock and releases it after its pass.
     */
    void processTaskDir() {
        // The listing is taken before locking, so files added later wait for the next call. It may
        // include .lock itself, which the runnable skips.
        final File[] files = taskDir.listFiles();
        if (files == null || files.length == 0) {
            Log2.debug("任务列表为空");
            return;
        }
        File lockFile = new File(taskDir, ".lock");
        FileOutputStream fileout = null;
        lockFile.deleteOnExit();
        FileLock lock = null;
        try {
            fileout = new FileOutputStream(lockFile);
            // tryLock returns null without blocking when another program holds the lock.
            lock = fileout.getChannel().tryLock();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (lock == null) {
            Log2.debug("目录已经被其它应用加锁");
            if (fileout != null) {
                try {
                    fileout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        final FileLock finalLock = lock;
        // The lock is released by TaskRunnable at the end of its run, not here.
        httpClient.getExecutor().execute(new TaskRunnable(this, files, finalLock));
    }

    /**
     * Same pattern as processTaskDir: it locks uploadDir/.lock and hands the listing and the lock
     * to UploadRunnable.
     */
    void processUploadDir() {
        final File[] files = uploadDir.listFiles();
        if (files == null || files.length == 0) {
            Log2.debug("文件目录为空");
            return;
        }

        File lockFile = new File(uploadDir, ".lock");
        FileOutputStream fileout = null;
        lockFile.deleteOnExit();
        FileLock lock = null;
        try {
            fileout = new FileOutputStream(lockFile);
            lock = fileout.getChannel().tryLock();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (lock == null) {
            Log2.debug("目录已经被其它应用加锁");
            if (fileout != null) {
                try {
                    fileout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        final FileLock finalLock = lock;
        httpClient.getExecutor().execute(new UploadRunnable(this, files, finalLock));
    }
}
