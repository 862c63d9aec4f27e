package oms.mmc.util;

/**
 * 简繁转换（常用字逐字对照）：toLanguage1 简体转繁体，toLanguage2 繁体转简体。
 */
public class LanguageConverter {
    private static final String SIMPLIFIED = "这个们来时为说国对会发后过动还进开学问实样经长现点让东两关无与万书见间话车门马鸟鱼龙运势财岁气节历农阳阴宝贵贝钱银铁钟师爱恋缘业职产务员单买卖价亿选择认识记许论设语请读谁课调谈讲证计订试详细红绿蓝纸线级约给绝统结终络续维网图园团圆场坏块坚处备复头夺奋妇妈孙宁宫导寿将尔尽层属岛币带帮广庆应张弹归当录忆忧怀态总恶惊惯戏战执扩扫扬护报担拥挂换损据数断旧显晓暂术机杀权条极构标树检欢残毕汇汉没济测浓润涨温湾湿满灯灵灾炉热爷牵独献环电画畅疗盖盘监礼祸离种积称穷笔简类纪练组织绍继绩罗习联听脑脚脸艺苏荣药获营虽补装观规视览觉负贡责贤败货质购费资赏赛赢赶跃转轮软轻载较边达远连迟适递邮乡邻释针错锁镇闭闻阅队阶际陆险随隐难雾静页项顺须顾预领题颜风飞饭饮馆验鲜鸡齐龄号吗响围压厅县参双变叶启够梦奖娱审寻专尝库废异弃愿扰抢挥摆敌杂杰桥楼乐汤况净凉减决冲冻准几凤击刘则刚创别剧劝办劳华协卫却厂叹吴伤伦伟传体侠侣债倾偿储儿兴养军写";
    private static final String TRADITIONAL = "這個們來時為說國對會發後過動還進開學問實樣經長現點讓東兩關無與萬書見間話車門馬鳥魚龍運勢財歲氣節曆農陽陰寶貴貝錢銀鐵鐘師愛戀緣業職產務員單買賣價億選擇認識記許論設語請讀誰課調談講證計訂試詳細紅綠藍紙線級約給絕統結終絡續維網圖園團圓場壞塊堅處備復頭奪奮婦媽孫寧宮導壽將爾盡層屬島幣帶幫廣慶應張彈歸當錄憶憂懷態總惡驚慣戲戰執擴掃揚護報擔擁掛換損據數斷舊顯曉暫術機殺權條極構標樹檢歡殘畢匯漢沒濟測濃潤漲溫灣濕滿燈靈災爐熱爺牽獨獻環電畫暢療蓋盤監禮禍離種積稱窮筆簡類紀練組織紹繼績羅習聯聽腦腳臉藝蘇榮藥獲營雖補裝觀規視覽覺負貢責賢敗貨質購費資賞賽贏趕躍轉輪軟輕載較邊達遠連遲適遞郵鄉鄰釋針錯鎖鎮閉聞閱隊階際陸險隨隱難霧靜頁項順須顧預領題顏風飛飯飲館驗鮮雞齊齡號嗎響圍壓廳縣參雙變葉啟夠夢獎娛審尋專嘗庫廢異棄願擾搶揮擺敵雜傑橋樓樂湯況淨涼減決衝凍準幾鳳擊劉則剛創別劇勸辦勞華協衛卻廠嘆吳傷倫偉傳體俠侶債傾償儲兒興養軍寫";

    public static String toLanguage1(String text) {
        return convert(text, SIMPLIFIED, TRADITIONAL);
    }

    public static String toLanguage2(String text) {
        return convert(text, TRADITIONAL, SIMPLIFIED);
    }

    private static String convert(String text, String from, String to) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int index = from.indexOf(chars[i]);
            if (index >= 0) {
                chars[i] = to.charAt(index);
            }
        }
        return new String(chars);
    }
}
