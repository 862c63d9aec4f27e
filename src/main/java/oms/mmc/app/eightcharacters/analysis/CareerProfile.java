/*
 * Scores the five elements of a four-pillar chart and picks one element as the favorable result.
 * The constructor reads the year, month, day and hour cyclical values from the Lunar, splits each
 * into a stem index and a branch index, and stores them in pillarIndices. It then loads the
 * element names and runs analyze, so the two getters only read values fixed at construction.
 * analyze weights each stem, and each hidden stem of each branch, by the month branch and adds
 * those weights into five element totals. It then uses the day stem's element to choose a
 * candidate group from fiveElementsFavorableTables and maps that group's lowest-scoring element to
 * the stored id and name.
 */
package oms.mmc.app.eightcharacters.analysis;

import android.content.Context;

import oms.mmc.app.eightcharacters.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.util.Log2;

public class CareerProfile {
    private Context context;

    public CareerProfile(Lunar lunar, Context context) {
        this.context = context;
        // Each cyclical value yields a stem index, used as a column of ganStrengthTable and so
        // 0..9, and a branch index, used as a row of the branch tables and so 0..11. Values
        // outside those ranges would throw ArrayIndexOutOfBoundsException inside analyze, that is,
        // from this constructor.
        int year = lunar.getCyclicalYear();
        int month = lunar.getCyclicalMonth();
        int day = lunar.getCyclicalDay();
        int hour = lunar.getCyclicalTime();
        int[] ganIndice = new int[4];
        ganIndice[0] = Lunar.getTianGanIndex(year);
        ganIndice[1] = Lunar.getTianGanIndex(month);
        ganIndice[2] = Lunar.getTianGanIndex(day);
        ganIndice[3] = Lunar.getTianGanIndex(hour);
        int[] zhiIndice = new int[4];
        zhiIndice[0] = Lunar.getDiZhiIndex(year);
        zhiIndice[1] = Lunar.getDiZhiIndex(month);
        zhiIndice[2] = Lunar.getDiZhiIndex(day);
        zhiIndice[3] = Lunar.getDiZhiIndex(hour);
        // Row 0 holds the stems and row 1 the branches, each in year, month, day, hour order. The
        // other methods rely on this layout, reading the month branch at [1][1] and the day stem's
        // element from position 2 of row 0.
        int[][] pillar = new int[2][];
        pillar[0] = ganIndice;
        pillar[1] = zhiIndice;

        if (Log2.debug) {
            Log2.log("Bazi",
                    "天干：年：%s 月：%s 日：%s 时：%s",
                    ganIndice[0],
                    ganIndice[1],
                    ganIndice[2],
                    ganIndice[3]);
            Log2.log("Bazi",
                    "地支：年：%s 月：%s 日：%s 时：%s",
                    zhiIndice[0],
                    zhiIndice[1],
                    zhiIndice[2],
                    zhiIndice[3]);
        }


        // Both fields must be set before analyze runs, since it reads pillarIndices through every
        // helper and wuxingNames in its final switch.
        this.pillarIndices = pillar;
        this.wuxingNames = context.getResources().getStringArray(R.array.oms_mmc_wuxing);
        analyze();
    }

    private int[][] pillarIndices;

    /**
     * The month branch selects the row of ganStrengthTable and the innermost index of
     * branchStrengthTable, so every weight in the chart depends on it.
     */
    private int getMonthBranchIndex() {
        return pillarIndices[1][1];
    }

    /**
     * 天干强度表：行为月支，列为天干
     */
    final private float[][] ganStrengthTable =
            {
                {
                    1.2f, 1.2f, 1.0f, 1.0f,
                    1.0f, 1.0f, 1.0f, 1.0f,
                    1.2f, 1.2f
                },
                {
                    1.06f, 1.06f, 1.0f, 1.0f,
                    1.1f, 1.1f, 1.14f, 1.14f,
                    1.1f, 1.1f
                },
                {
                    1.14f, 1.14f, 1.2f, 1.2f,
                    1.06f, 1.06f, 1.0f, 1.0f,
                    1.0f, 1.0f
                },
                {
                    1.2f, 1.2f, 1.2f, 1.2f,
                    1.0f, 1.0f, 1.0f, 1.0f,
                    1.0f, 1.0f
                },
                {
                    1.1f, 1.1f, 1.06f, 1.06f,
                    1.1f, 1.1f, 1.1f, 1.1f,
                    1.04f, 1.04f
                },
                {

                    1.0f, 1.0f, 1.14f, 1.14f,
                    1.14f, 1.14f, 1.06f, 1.06f,
                    1.06f, 1.06f
                },
                {
                    1.0f, 1.0f, 1.2f, 1.2f,
                    1.2f, 1.2f, 1.0f, 1.0f,
                    1.0f, 1.0f
                },
                {
                    1.04f, 1.04f, 1.1f, 1.1f,
                    1.16f, 1.16f, 1.1f, 1.1f,
                    1.0f, 1.0f
                },
                {
                    1.06f, 1.06f, 1.0f, 1.0f,
                    1.0f, 1.0f, 1.14f, 1.14f,
                    1.2f, 1.2f
                },
                {
                    1.0f, 1.0f, 1.0f, 1.0f,
                    1.0f, 1.0f, 1.2f, 1.2f,
                    1.2f, 1.2f
                },
                {
                    1.0f, 1.0f, 1.04f, 1.04f,
                    1.14f, 1.14f, 1.16f, 1.16f,
                    1.06f, 1.06f
                },
                {
                    1.2f, 1.2f, 1.0f, 1.0f,
                    1.0f, 1.0f, 1.0f, 1.0f,
                    1.14f, 1.14f
                }
              };

    /**
     * Returns one weight per stem, in pillar order, read from the month branch's row at the stem's
     * column. For example, month branch 2 and stem 2 give ganStrengthTable[2][2] = 1.2.
     */
    private float[] getGanStrengths() {
        float[] ganStrengths = new float[pillarIndices[0].length];
        if (Log2.debug) {
            // This local copy of one row exists only for the debug dump; it shadows the field,
            // which the loop below reads directly.
            float[] ganStrengthTable = this.ganStrengthTable[getMonthBranchIndex()];
            StringBuffer sb = new StringBuffer();
            sb.append("================天干的一条数据===============");
            for (float ganStrength : ganStrengthTable) {
                sb.append(ganStrength + "、");
            }
            Log2.log((Object) "Bazi", sb.toString());
        }

        for (int i = 0; i < ganStrengths.length; i++) {
            int gan = pillarIndices[0][i];
            ganStrengths[i] = this.ganStrengthTable[getMonthBranchIndex()][gan];
            if (Log2.debug) {
                Log2.debug("Bazi",
                        i + " 获取天干数据:" + "天干：" + gan + " 天干所得的值：" + ganStrengths[i]);
            }
        }
        return ganStrengths;
    }

    /**
     * 地支强度表：按地支、藏干、月支取值
     */
    final private float[][][] branchStrengthTable =
          {
          // 子
          {
            { 1.2f, 1.1f, 1.0f, 1.0f, 1.04f, 1.06f, 1.0f, 1.0f, 1.2f, 1.2f, 1.06f, 1.14f, } },
        // 丑
          {
          { 0.36f, 0.33f, 0.30f, 0.30f, 0.312f, 0.318f, 0.30f, 0.30f, 0.36f, 0.36f,
              0.318f,
              0.342f },
            { 0.2f, 0.228f, 0.2f, 0.2f, 0.23f, 0.212f, 0.2f, 0.22f, 0.228f, 0.248f,
                0.232f,
                0.2f },
              { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.57f, 0.6f, 0.58f, 0.5f, 0.5f,
                  0.57f,
                  0.5f } },
        // 寅
          {
          { 0.30f, 0.30f, 0.36f, 0.36f, 0.318f, 0.342f, 0.36f, 0.33f, 0.30f, 0.30f,
              0.342f,
              0.318f },
            { 0.84f, 0.742f, 0.798f, 0.840f, 0.77f, 0.7f, 0.7f, 0.728f, 0.742f,
                0.70f,
                0.70f,
                0.840f } },
        // 卯
          {
        { 1.2f, 1.06f, 1.14f, 1.20f, 1.1f, 1.0f, 1.0f, 1.04f, 1.06f, 1.0f, 1.0f,
          1.2f } },
        // 辰
        {
        { 0.36f, 0.318f, 0.342f, 0.36f, 0.33f, 0.3f, 0.3f, 0.312f, 0.318f, 0.3f, 0.3f,
            0.36f },
          { 0.24f, 0.22f, 0.2f, 0.2f, 0.208f, 0.2f, 0.2f, 0.2f, 0.24f, 0.24f, 0.212f,
              0.228f },
            { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.6f, 0.6f, 0.58f, 0.5f, 0.5f, 0.57f,
                0.5f } },
        // 巳
          { { 0.3f, 0.342f, 0.3f, 0.3f, 0.33f, 0.3f, 0.3f, 0.33f, 0.342f, 0.36f,
              0.348f,
              0.3f },
            { 0.7f, 0.7f, 0.84f, 0.84f, 0.742f, 0.84f, 0.84f, 0.798f, 0.7f, 0.7f, 0.728f,
                0.742f } },
        // 午
          {
        { 1.0f, 1.0f, 1.2f, 1.2f, 1.06f, 1.14f, 1.2f, 1.1f, 1.0f, 1.0f, 1.04f, 1.06f } },
        // 未
        {
        { 0.3f, 0.3f, 0.36f, 0.36f, 0.318f, 0.342f, 0.36f, 0.33f, 0.3f, 0.3f, 0.312f,
            0.318f },
          { 0.24f, 0.212f, 0.228f, 0.24f, 0.22f, 0.2f, 0.2f, 0.208f, 0.212f, 0.2f, 0.2f,
              0.24f },
            { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.57f, 0.6f, 0.58f, 0.5f, 0.5f, 0.57f,
                0.5f } },
        // 申
          {
            { 0.36f, 0.33f, 0.3f, 0.3f, 0.312f, 0.318f, 0.3f, 0.3f, 0.36f, 0.36f,
                0.318f,
                0.342f },
              { 0.7f, 0.798f, 0.7f, 0.7f, 0.77f, 0.742f, 0.7f, 0.77f, 0.798f, 0.84f,
                  0.812f,
                  0.7f } },
        // 酉
          { { 1.0f, 1.14f, 1.0f, 1.0f, 1.1f, 1.06f, 1.0f, 1.1f, 1.14f, 1.2f, 1.16f, 1.0f } },
        // 戌
          { { 0.3f, 0.342f, 0.3f, 0.3f, 0.33f, 0.318f, 0.3f, 0.33f, 0.342f, 0.36f,
                  0.348f,
                  0.3f },
              { 0.2f, 0.2f, 0.24f, 0.24f, 0.212f, 0.228f, 0.24f, 0.22f, 0.2f, 0.2f, 0.208f,
                  0.212f },
              { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.57f, 0.6f, 0.58f, 0.5f, 0.5f, 0.57f,
                  0.5f } },
        // 亥
          { { 0.36f, 0.318f, 0.342f, 0.36f, 0.33f, 0.3f, 0.3f, 0.312f, 0.318f, 0.3f, 0.3f,
              0.36f },
              { 0.840f, 0.77f, 0.7f, 0.7f, 0.728f, 0.742f, 0.70f, 0.70f, 0.840f, 0.840f,
                  0.724f,
                  0.798f } } };

    /**
     * Returns one weight per hidden stem for each of the four branches. The branch picks a block
     * of branchStrengthTable, each row of that block stands for one hidden stem, and the month
     * branch picks the column. For example, branch 1 in month branch 0 gives {0.36, 0.2, 0.5}.
     */
    private float[][] getBranchStrengths() {
        float[][] branchStrengths = new float[pillarIndices[1].length][];
        for (int i = 0; i < branchStrengths.length; i++) {
            int zhi = pillarIndices[1][i];
            // Block sizes per branch are 1, 3, 2, 1, 3, 2, 1, 3, 2, 1, 3, 2, the same as the row
            // lengths of zhiHiddenIds. analyze depends on this when it pairs weight j with element
            // j of the same branch.
            branchStrengths[i] = new float[branchStrengthTable[zhi].length];
            for (int j = 0; j < branchStrengths[i].length; j++) {
                branchStrengths[i][j] = branchStrengthTable[zhi][j][getMonthBranchIndex()];
                if (Log2.debug) {
                    Log2.debug("Bazi",
                            "获取地支的数据： i= " +
                            i + " j =" + j + " 地支：" + zhi + " 地支的值： " + branchStrengths[i][j]);
                }
            }
        }
        return branchStrengths;
    }

    /**
     * Element names from resources, indexed by the mapped id chosen at the end of analyze rather
     * than by the raw element id.
     */
    private String[] wuxingNames;

    /**
     * Maps each stem to its element by integer halving: stems 0 and 1 give 0, and so on up to
     * stems 8 and 9, which give 4. Hidden stems are placed the same way in getBranchElementIds.
     */
    private int[] getGanElementIds() {
        int[] ganElementIds = new int[pillarIndices[0].length];
        for (int i = 0; i < ganElementIds.length; i++) {
            ganElementIds[i] = pillarIndices[0][i] / 2;

        }
        return ganElementIds;
    }

    /**
     * Stem indices hidden in each branch, one row per branch index. Position j of a row must
     * describe the same hidden stem as row j of that branch's block in branchStrengthTable,
     * because the two are matched only by position.
     */
    final public static int[][] zhiHiddenIds =
          { // 子
          { 9 },
              // 丑
              { 9, 7, 5 },
              // 寅
              { 2, 0 },
              // 卯
              { 1 },
              // 辰
              { 1, 9, 4 },
              // 巳
              { 6, 2 },
              // 午
              { 3 },
              // 未
              { 3, 1, 5 },
              // 申
              { 8, 6 },
              // 酉
              { 7 },
              // 戌
              { 7, 3, 4 },

              // 亥
              { 0, 8 } };

    /**
     * 地支的五行id  因为底下五行分析有地支的五行id 分析数据
     */
    private int[][] getBranchElementIds() {
        // Uses the same per-branch layout as getBranchStrengths, so branchElementIds[i][j] is the
        // element that receives branchStrengths[i][j]. For example, branch 4 has hidden stems {1,
        // 9, 4} and yields elements {0, 4, 2}.
        int[][] branchElementIds = new int[pillarIndices[1].length][];
        for (int i = 0; i < branchElementIds.length; i++) {
            int zhi = pillarIndices[1][i];
            branchElementIds[i] = new int[zhiHiddenIds[zhi].length];
            for (int j = 0; j < branchElementIds[i].length; j++) {
                branchElementIds[i][j] = zhiHiddenIds[zhi][j] / 2;
                Log2.log((Object) "Bazi", "地支藏干：" + zhiHiddenIds[zhi][j]);
            }
        }
        return branchElementIds;
    }

    // 五个表格，按日干五行取表，每表两组五行
    final static private int[][][] fiveElementsFavorableTables =
          { { { 0, 4 },
              { 3, 1, 2 } },
              { { 1, 0 },
                  { 3, 4, 2 } },
                  { { 2, 1 },
                      { 3, 0, 4 } },
                      { { 3, 2 },
                          { 0, 4, 1 } },
                      { { 4, 3 },
                          { 0, 1, 2 } } };

    /**
     * Set once by analyze during construction; every switch case assigns both from the same index,
     * so the id and the name always agree.
     */
    private int favorableId;
    private String favorableName;

    private void analyze() {
        // 各天干强度
        float[] ganStrengths = getGanStrengths();
        // 各地支强度
        float[][] branchStrengths = getBranchStrengths();
        // 各天干五行id
        int[] ganElementIds = getGanElementIds();
        // 各地支五行id
        int[][] branchElementIds = getBranchElementIds();
        if (Log2.debug) {

            StringBuffer sb = new StringBuffer();
            sb.append("============天干 Strength===========\n");
            for (float ganStrength : ganStrengths) {
                sb.append(ganStrength + "、");
            }

            sb.append("\n============地支 Strength===========\n");
            for (float[] branchStrength : branchStrengths) {
                for (float element : branchStrength) {
                    sb.append(element + "、");
                }
            }

            sb.append("\n============天干五行 id===========\n");
            for (int ganElementId : ganElementIds) {
                sb.append(ganElementId + "、");
            }

            sb.append("\n============这是地支五行 id===========\n");
            for (int[] branchElementId : branchElementIds) {
                for (int element : branchElementId) {
                    sb.append(element + "、");
                }
            }
            Log2.debug("Bazi", sb.toString());

        }
        // One total per element id 0..4; every id produced by halving a stem index falls in this
        // range.
        float[] fiveElements = new float[5];
        // 得出五行的分数
        // 加入天干的数值
        for (int i = 0; i < ganElementIds.length; i++) {
            // Each of the four stems adds its month-weighted value to its own element's total.
            fiveElements[ganElementIds[i]] += ganStrengths[i];
        }

        // 加入地支的数值
        for (int i = 0; i < branchElementIds.length; i++) {
            for (int k = 0; k < branchElementIds[i].length; k++) {
                int branchId = branchElementIds[i][k];
                // Each hidden stem adds its own weight, so a branch with three hidden stems can
                // feed up to three different element totals.
                fiveElements[branchId] += branchStrengths[i][k];
                if (Log2.debug) {
                    Log2.log((Object) "Bazi",
                            "J=" +
                            i + " k=" + k + " 地支五行ID:" + branchId + " 地支五行的值：" + branchStrengths[i][k]);
                }
            }
        }
        // 按日干五行取表
        int[][] favorables = fiveElementsFavorableTables[ganElementIds[2]];
        Log2.log((Object) "Bazi", "=五行=" + ganElementIds[2]);
        // favorables 为该五行对应的两组五行

        float[] favorableTotalValues = new float[favorables.length];
        // Sums the element totals of each candidate group. Every table entry has two groups, the
        // first with two elements and the second with three, so favorableTotalValues always has
        // two entries.
        for (int i = 0; i < favorables.length; i++) {
            for (int k = 0; k < favorables[i].length; k++) {
                favorableTotalValues[i] += fiveElements[favorables[i][k]];
                if (Log2.debug) {
                    Log2.debug("Bazi", "五行值：" + fiveElements[favorables[i][k]]);
                }
            }
        }

        // 取总分较小的一组
        int choose = favorableTotalValues[0] > favorableTotalValues[1] ? 1 : 0;
        // 在该组中找出分数最小的五行

        int favorite = 0;
        // Group 1 is picked only when the first total is strictly larger, so a tie keeps group 0.
        // This starting bound is far above any reachable total, so the first member always becomes
        // the candidate. A later member replaces it only with a strictly lower score, so the
        // earlier member wins a tie.
        float min = 10000;
        int[] chooseFavorabel = favorables[choose];
        // Example: day stem 4 has element 2, giving groups {2, 1} and {3, 0, 4}. With totals [1.0,
        // 2.0, 3.0, 0.5, 1.5] the group sums are 5.0 and 3.0, so group 1 is chosen. Element 3
        // scores lowest at 0.5, and the switch below maps it to id 0.
        for (int i = 0; i < chooseFavorabel.length; i++) {
            int favorableId = chooseFavorabel[i];
            if (Log2.debug) {
                Log2.debug("Bazi", "每个五行的值：" + favorableId + "  分数：" + fiveElements[favorableId]);
            }
            if (min > fiveElements[favorableId]) {
                min = fiveElements[favorableId];
                Log2.debug("Bazi", i + " 最小值：" + min + " 喜用神：" + favorableId);
                favorite = favorableId;
            }
        }


        // Maps the lowest element to another index (0→1, 1→3, 2→4, 3→0, 4→2). The mapped index,
        // not favorite itself, is stored as favorableId and also picks the name.
        switch (favorite) {
            case 0:
                this.favorableName = wuxingNames[1];
                this.favorableId = 1;
                break;
            case 1:
                this.favorableName = wuxingNames[3];
                this.favorableId = 3;
                break;
            case 2:
                this.favorableName = wuxingNames[4];
                this.favorableId = 4;
                break;
            case 3:
                this.favorableName = wuxingNames[0];
                this.favorableId = 0;
                break;
            case 4:
                this.favorableName = wuxingNames[2];
                this.favorableId = 2;
        }

    }

    /**
     * Only reads the result computed in the constructor; no analysis runs here.
     */
    public String getFavorableName() {
        return favorableName;
    }

    public int getFavorableId() {
        return favorableId;
    }
}
