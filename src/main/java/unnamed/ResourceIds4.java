/*
 * Holds fixed integer data only: int constants whose values run from 0 to 64, then int arrays of
 * larger values, with no methods and no instance state. Callers read the fields directly, and
 * nothing in the class ties a given index constant to a given array, so the reading code decides
 * the pairing. Each int field has a constant initializer, so the compiler copies its value into
 * every class that reads it, and reading one does not initialize this class. The arrays are built
 * when the class is initialized and are then shared by every reader. Each array lists its values
 * in strictly ascending order with no repeats.
 */
package unnamed;

/**
 * Declared final and holding only static fields, so subclassing adds nothing. No constructor is
 * declared, so the implicit public one exists, but an instance carries no state of its own.
 */
public final class ResourceIds4 {
  /**
   * Each int field below is a constant variable. A class that reads it gets the literal copied in
   * at compile time, so changing a value here reaches other classes only after they are recompiled
   * too. Many values repeat across fields, and 0 and 1 alone appear dozens of times, so a value
   * does not identify which field produced it.
   */
  public static final int index1 = 1;

  public static final int index2 = 3;

  /**
   * Taking each value above 38 at the first field that holds it gives a climb of one per step in
   * declaration order: 39 here, then 40 at index5, 41 at index8, 42 at index21, and on to 54 at
   * index153. It resumes at 57 at index155 and ends at 64 at index193. No field anywhere holds 55
   * or 56.
   */
  public static final int index3 = 39;

  public static final int index4 = 4;

  public static final int index5 = 40;

  /**
   * 0 is the smallest value any field holds, and none is negative. Used as an array index, 0 is
   * valid for every array below except idArray4, whose length is 0, so that read throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int index6 = 0;

  public static final int index7 = 5;

  public static final int index8 = 41;

  /**
   * From here, index9 through index18 step down by one from 13 to 4. index19 then drops straight
   * to 1, so 3 and 2 do not occur in this descending run.
   */
  public static final int index9 = 13;

  public static final int index10 = 12;

  public static final int index11 = 11;

  public static final int index12 = 10;

  public static final int index13 = 9;

  public static final int index14 = 8;

  public static final int index15 = 7;

  public static final int index16 = 6;

  public static final int index17 = 5;

  public static final int index18 = 4;

  public static final int index19 = 1;

  public static final int index20 = 6;

  /**
   * Continues the first-occurrence climb above 38, coming right after 41 at index8. It sits among
   * small values that rise slowly, such as 6 at index20 and 7 at index24.
   */
  public static final int index21 = 42;

  public static final int index22 = 2;

  public static final int index23 = 0;

  public static final int index24 = 7;

  public static final int index25 = 43;

  public static final int index26 = 1;

  public static final int index27 = 8;

  public static final int index28 = 44;

  public static final int index29 = 0;

  public static final int index30 = 2;

  public static final int index31 = 9;

  public static final int index32 = 45;

  public static final int index33 = 1;

  public static final int index34 = 3;

  public static final int index35 = 10;

  public static final int index36 = 46;

  public static final int index37 = 2;

  public static final int index38 = 4;

  public static final int index39 = 12;

  public static final int index40 = 47;

  /**
   * Starts the longest countdown of consecutive fields. index41 through index75 step down by one
   * from 34 to 0, so these 35 fields cover every value in 0 to 34 exactly once.
   */
  public static final int index41 = 34;

  public static final int index42 = 33;

  public static final int index43 = 32;

  public static final int index44 = 31;

  public static final int index45 = 30;

  public static final int index46 = 29;

  public static final int index47 = 28;

  public static final int index48 = 27;

  public static final int index49 = 26;

  public static final int index50 = 25;

  public static final int index51 = 24;

  public static final int index52 = 23;

  public static final int index53 = 22;

  public static final int index54 = 21;

  public static final int index55 = 20;

  public static final int index56 = 19;

  public static final int index57 = 18;

  public static final int index58 = 17;

  public static final int index59 = 16;

  public static final int index60 = 15;

  public static final int index61 = 14;

  public static final int index62 = 13;

  public static final int index63 = 12;

  public static final int index64 = 11;

  public static final int index65 = 10;

  public static final int index66 = 9;

  public static final int index67 = 8;

  public static final int index68 = 7;

  public static final int index69 = 6;

  public static final int index70 = 5;

  public static final int index71 = 4;

  public static final int index72 = 3;

  public static final int index73 = 2;

  public static final int index74 = 1;

  /**
   * Ends the countdown begun at index41. index76 then jumps back up to 5.
   */
  public static final int index75 = 0;

  public static final int index76 = 5;

  public static final int index77 = 14;

  /**
   * 48 continues the first-occurrence climb above 38 after 47 at index40. The next step, 49,
   * follows two fields later at index80.
   */
  public static final int index78 = 48;

  public static final int index79 = 6;

  public static final int index80 = 49;

  /**
   * index81 through index98 step down by one from 17 to 0, eighteen consecutive fields covering 0
   * to 17 once each.
   */
  public static final int index81 = 17;

  public static final int index82 = 16;

  public static final int index83 = 15;

  public static final int index84 = 14;

  public static final int index85 = 13;

  public static final int index86 = 12;

  public static final int index87 = 11;

  public static final int index88 = 10;

  public static final int index89 = 9;

  public static final int index90 = 8;

  public static final int index91 = 7;

  public static final int index92 = 6;

  public static final int index93 = 5;

  public static final int index94 = 4;

  public static final int index95 = 3;

  public static final int index96 = 2;

  public static final int index97 = 1;

  public static final int index98 = 0;

  public static final int index99 = 11;

  public static final int index100 = 10;

  public static final int index101 = 0;

  public static final int index102 = 7;

  public static final int index103 = 0;

  public static final int index104 = 50;

  public static final int index105 = 0;

  /**
   * The next descent runs index106 through index113 with the values 16, 15, 12, 11, 10, 9, 8, 7.
   * It skips 14 and 13, so the drop from index107 to index108 is three rather than one.
   */
  public static final int index106 = 16;

  public static final int index107 = 15;

  public static final int index108 = 12;

  public static final int index109 = 11;

  public static final int index110 = 10;

  public static final int index111 = 9;

  public static final int index112 = 8;

  public static final int index113 = 7;

  public static final int index114 = 1;

  public static final int index115 = 51;

  public static final int index116 = 2;

  public static final int index117 = 1;

  public static final int index118 = 0;

  /**
   * index119 through index123 hold 20, 19, 16, 15, 14. 18 and 17 are skipped between index120 and
   * index121.
   */
  public static final int index119 = 20;

  public static final int index120 = 19;

  public static final int index121 = 16;

  public static final int index122 = 15;

  public static final int index123 = 14;

  public static final int index124 = 2;

  public static final int index125 = 0;

  public static final int index126 = 52;

  public static final int index127 = 2;

  public static final int index128 = 1;

  public static final int index129 = 0;

  /**
   * index130 through index132 hold 41, 40 and 39, the same values first given to index8, index5
   * and index3. This is the only place values above 38 repeat. 38 is skipped before 37, 36 and 35
   * follow.
   */
  public static final int index130 = 41;

  public static final int index131 = 40;

  public static final int index132 = 39;

  public static final int index133 = 37;

  public static final int index134 = 36;

  public static final int index135 = 35;

  public static final int index136 = 1;

  public static final int index137 = 53;

  public static final int index138 = 1;

  public static final int index139 = 0;

  /**
   * index140 through index143 count 6 down to 3. index144 restarts at 6 and runs down to 0 at
   * index150, so 6 through 3 each occur twice in this stretch.
   */
  public static final int index140 = 6;

  public static final int index141 = 5;

  public static final int index142 = 4;

  public static final int index143 = 3;

  public static final int index144 = 6;

  public static final int index145 = 5;

  public static final int index146 = 4;

  public static final int index147 = 3;

  public static final int index148 = 2;

  public static final int index149 = 1;

  public static final int index150 = 0;

  public static final int index151 = 1;

  public static final int index152 = 2;

  public static final int index153 = 54;

  public static final int index154 = 3;

  /**
   * 57 follows 54 at index153, the point where the first-occurrence climb above 38 passes over 55
   * and 56.
   */
  public static final int index155 = 57;

  public static final int index156 = 2;

  public static final int index157 = 1;

  public static final int index158 = 0;

  public static final int index159 = 4;

  public static final int index160 = 58;

  public static final int index161 = 5;

  public static final int index162 = 59;

  public static final int index163 = 0;

  public static final int index164 = 6;

  public static final int index165 = 60;

  public static final int index166 = 7;

  public static final int index167 = 61;

  public static final int index168 = 2;

  public static final int index169 = 1;

  public static final int index170 = 0;

  public static final int index171 = 10;

  public static final int index172 = 9;

  public static final int index173 = 8;

  public static final int index174 = 62;

  public static final int index175 = 0;

  public static final int index176 = 9;

  public static final int index177 = 63;

  /**
   * index178 through index187 step down by one from 9 to 0.
   */
  public static final int index178 = 9;

  public static final int index179 = 8;

  public static final int index180 = 7;

  public static final int index181 = 6;

  public static final int index182 = 5;

  public static final int index183 = 4;

  public static final int index184 = 3;

  public static final int index185 = 2;

  public static final int index186 = 1;

  public static final int index187 = 0;

  public static final int index188 = 2;

  public static final int index189 = 1;

  public static final int index190 = 0;

  public static final int index191 = 1;

  public static final int index192 = 10;

  /**
   * 64 is the largest value any field holds. An array accepts it as an index only if it has at
   * least 65 elements. Counting the elements, that holds just for idArray18 (127), idArray35
   * (109), idArray36 (90), idArray38 (111), idArray61 (67) and idArray123 (65, where 64 is the
   * last slot). Every other array throws ArrayIndexOutOfBoundsException for it.
   */
  public static final int index193 = 64;

  public static final int index194 = 2;

  public static final int index195 = 11;

  public static final int index196 = 3;

  public static final int index197 = 12;

  public static final int index198 = 0;

  public static final int index199 = 3;

  public static final int index200 = 2;

  public static final int index201 = 1;

  public static final int index202 = 0;

  public static final int index203 = 0;

  public static final int index204 = 4;

  public static final int index205 = 4;

  /**
   * From this field to index291, one subsequence climbs by exactly one per step from 13 here to 38
   * at index291, interleaved with smaller values. The next steps are 14 at index210, 15 at
   * index214 and 16 at index217. 13 also recurs at index234, outside that subsequence.
   */
  public static final int index206 = 13;

  public static final int index207 = 1;

  public static final int index208 = 6;

  public static final int index209 = 5;

  public static final int index210 = 14;

  public static final int index211 = 2;

  public static final int index212 = 7;

  public static final int index213 = 6;

  public static final int index214 = 15;

  public static final int index215 = 8;

  public static final int index216 = 7;

  public static final int index217 = 16;

  public static final int index218 = 9;

  public static final int index219 = 8;

  public static final int index220 = 17;

  public static final int index221 = 9;

  public static final int index222 = 18;

  public static final int index223 = 0;

  public static final int index224 = 10;

  public static final int index225 = 19;

  public static final int index226 = 1;

  public static final int index227 = 0;

  public static final int index228 = 11;

  public static final int index229 = 20;

  public static final int index230 = 2;

  public static final int index231 = 12;

  public static final int index232 = 21;

  public static final int index233 = 3;

  public static final int index234 = 13;

  public static final int index235 = 22;

  public static final int index236 = 4;

  public static final int index237 = 14;

  public static final int index238 = 23;

  public static final int index239 = 5;

  public static final int index240 = 15;

  public static final int index241 = 24;

  public static final int index242 = 6;

  public static final int index243 = 16;

  public static final int index244 = 25;

  public static final int index245 = 7;

  public static final int index246 = 0;

  public static final int index247 = 17;

  public static final int index248 = 26;

  public static final int index249 = 8;

  public static final int index250 = 18;

  public static final int index251 = 27;

  public static final int index252 = 9;

  public static final int index253 = 19;

  public static final int index254 = 28;

  public static final int index255 = 0;

  public static final int index256 = 20;

  public static final int index257 = 29;

  public static final int index258 = 1;

  public static final int index259 = 21;

  public static final int index260 = 30;

  public static final int index261 = 0;

  public static final int index262 = 2;

  public static final int index263 = 22;

  public static final int index264 = 31;

  public static final int index265 = 3;

  public static final int index266 = 1;

  public static final int index267 = 3;

  public static final int index268 = 23;

  public static final int index269 = 32;

  public static final int index270 = 2;

  public static final int index271 = 1;

  public static final int index272 = 4;

  public static final int index273 = 24;

  public static final int index274 = 33;

  public static final int index275 = 5;

  public static final int index276 = 25;

  public static final int index277 = 34;

  public static final int index278 = 0;

  public static final int index279 = 6;

  public static final int index280 = 35;

  public static final int index281 = 1;

  public static final int index282 = 7;

  public static final int index283 = 0;

  public static final int index284 = 36;

  public static final int index285 = 8;

  public static final int index286 = 1;

  public static final int index287 = 37;

  public static final int index288 = 0;

  public static final int index289 = 9;

  public static final int index290 = 2;

  /**
   * 38 ends the one-step climb that began with 13 at index206. It is also the last int constant
   * before the arrays.
   */
  public static final int index291 = 38;

  /**
   * Each array field is final only as a reference. Its elements can still be written through any
   * reference to it, and such a write is seen by every reader. Because values are ascending,
   * java.util.Arrays.binarySearch can find them. For example, searching this 29-element array for
   * 2130968986 returns 12, its zero-based position. Its six consecutive values 2130968892 to
   * 2130968897 also appear together in idArray125.
   */
  public static final int[] idArray1 = {
    2130968648,
    2130968655,
    2130968656,
    2130968892,
    2130968893,
    2130968894,
    2130968895,
    2130968896,
    2130968897,
    2130968936,
    2130968953,
    2130968954,
    2130968986,
    2130969105,
    2130969112,
    2130969120,
    2130969121,
    2130969125,
    2130969138,
    2130969159,
    2130969274,
    2130969379,
    2130969445,
    2130969453,
    2130969454,
    2130969608,
    2130969612,
    2130969726,
    2130969739
  };


  /**
   * A one-element array, so only index 0 is valid. The same value is the first element of
   * idArray40, idArray63 and idArray94.
   */
  public static final int[] idArray2 = {
    16842931
  };


  /**
   * Its single value also appears in idArray25 (as the first element), idArray35, idArray36,
   * idArray38, idArray123 and idArray126.
   */
  public static final int[] idArray3 = {
    16843071
  };


  /**
   * Has length 0. Any element read throws ArrayIndexOutOfBoundsException, a for-each loop over it
   * runs zero times, and Arrays.binarySearch on it returns -1, since the insertion point 0 is
   * encoded as -(0)-1.
   */
  public static final int[] idArray4 = {
  };


  /**
   * Five of its six values (2130968648, 2130968655, 2130969105, 2130969612, 2130969739) also occur
   * in idArray1. 2130968831 does not.
   */
  public static final int[] idArray5 = {
    2130968648,
    2130968655,
    2130968831,
    2130969105,
    2130969612,
    2130969739
  };


  public static final int[] idArray6 = {
    2130969008,
    2130969144
  };


  public static final int[] idArray7 = {
    16842994,
    2130968722,
    2130968723,
    2130969263,
    2130969264,
    2130969375,
    2130969538,
    2130969550
  };


  /**
   * Holds exactly the same six values in the same order as idArray114, but the two are separate
   * objects. == between them is false while Arrays.equals is true, and an element write to one
   * does not show in the other.
   */
  public static final int[] idArray8 = {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };


  /**
   * Arrays.binarySearch on this array for 16843161 returns 1. That value is also the first element
   * of idArray10 and the only element of idArray115.
   */
  public static final int[] idArray9 = {
    16842960,
    16843161
  };


  public static final int[] idArray10 = {
    16843161,
    16843849,
    16843850,
    16843851
  };


  public static final int[] idArray11 = {
    16842964,
    16843919,
    16844096,
    2130968986,
    2130969009,
    2130969253,
    2130969254,
    2130969598
  };


  public static final int[] idArray12 = {
    2130969592,
    2130969593,
    2130969595,
    2130969596
  };


  public static final int[] idArray13 = {
    2130969250,
    2130969251,
    2130969252
  };


  public static final int[] idArray14 = {
    16843033,
    2130969583,
    2130969724,
    2130969725
  };


  public static final int[] idArray15 = {
    16843074,
    2130969719,
    2130969720,
    2130969721
  };


  public static final int[] idArray16 = {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };


  /**
   * Has 22 elements. Its last four values, 2130969085, 2130969094, 2130969654 and 2130969703, also
   * end idArray121 in the same order.
   */
  public static final int[] idArray17 = {
    16842804,
    2130968641,
    2130968642,
    2130968643,
    2130968644,
    2130968645,
    2130968966,
    2130968967,
    2130968968,
    2130968969,
    2130968971,
    2130968972,
    2130968973,
    2130968974,
    2130968990,
    2130969040,
    2130969085,
    2130969094,
    2130969186,
    2130969256,
    2130969654,
    2130969703
  };


  /**
   * At 127 elements, the longest array here. Its first run of consecutive values covers 2130968576
   * to 2130968588, then resumes at 2130968590. The skipped 2130968589 is held by idArray83.
   */
  public static final int[] idArray18 = {
    16842839,
    16842926,
    2130968576,
    2130968577,
    2130968578,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968590,
    2130968591,
    2130968592,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968612,
    2130968615,
    2130968616,
    2130968617,
    2130968618,
    2130968640,
    2130968696,
    2130968715,
    2130968716,
    2130968717,
    2130968718,
    2130968719,
    2130968725,
    2130968726,
    2130968786,
    2130968795,
    2130968844,
    2130968845,
    2130968846,
    2130968848,
    2130968849,
    2130968850,
    2130968851,
    2130968868,
    2130968870,
    2130968881,
    2130968907,
    2130968950,
    2130968951,
    2130968952,
    2130968956,
    2130968961,
    2130968978,
    2130968979,
    2130968983,
    2130968984,
    2130968985,
    2130969120,
    2130969136,
    2130969259,
    2130969260,
    2130969261,
    2130969262,
    2130969265,
    2130969266,
    2130969267,
    2130969268,
    2130969269,
    2130969270,
    2130969271,
    2130969272,
    2130969273,
    2130969403,
    2130969404,
    2130969405,
    2130969444,
    2130969446,
    2130969458,
    2130969460,
    2130969461,
    2130969462,
    2130969486,
    2130969487,
    2130969488,
    2130969489,
    2130969580,
    2130969581,
    2130969620,
    2130969677,
    2130969679,
    2130969680,
    2130969681,
    2130969683,
    2130969684,
    2130969685,
    2130969686,
    2130969692,
    2130969693,
    2130969741,
    2130969742,
    2130969744,
    2130969745,
    2130969779,
    2130969788,
    2130969789,
    2130969790,
    2130969791,
    2130969792,
    2130969793,
    2130969794,
    2130969795,
    2130969796,
    2130969797
  };


  public static final int[] idArray19 = {
    2130968649,
    2130968659,
    2130968660,
    2130968662,
    2130968663,
    2130968664,
    2130969122,
    2130969123,
    2130969317,
    2130969385,
    2130969777,
    2130969778
  };


  public static final int[] idArray20 = {
    16843065,
    2130969110,
    2130969139,
    2130969343,
    2130969531,
    2130969533,
    2130969754,
    2130969757,
    2130969759
  };


  public static final int[] idArray21 = {
    2130968657,
    2130968986,
    2130969028,
    2130969029,
    2130969030,
    2130969031,
    2130969032,
    2130969113,
    2130969378,
    2130969396,
    2130969398,
    2130969399
  };


  public static final int[] idArray22 = {
    16843072,
    2130969153
  };


  public static final int[] idArray23 = {
    16843039,
    16843040,
    16843840,
    2130968657,
    2130968686,
    2130968687,
    2130968688,
    2130968689,
    2130968690,
    2130968692,
    2130968693,
    2130968694,
    2130969100,
    2130969396,
    2130969398,
    2130969399,
    2130969402,
    2130969492,
    2130969495
  };


  public static final int[] idArray24 = {
    2130968619
  };


  public static final int[] idArray25 = {
    16843071,
    16843072,
    2130968729,
    2130968730,
    2130968731,
    2130968733,
    2130968734,
    2130968735,
    2130968898,
    2130968899,
    2130968901,
    2130968902,
    2130968904
  };


  public static final int[] idArray26 = {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968789,
    2130968790,
    2130968793,
    2130968794,
    2130968796,
    2130968797,
    2130968798,
    2130968800,
    2130968801,
    2130968802,
    2130968803,
    2130968804,
    2130968805,
    2130968806,
    2130968811,
    2130968812,
    2130968813,
    2130968815,
    2130968824,
    2130968825,
    2130968826,
    2130968827,
    2130968828,
    2130968829,
    2130968830,
    2130969000,
    2130969111,
    2130969126,
    2130969130,
    2130969471,
    2130969492,
    2130969495,
    2130969535,
    2130969694,
    2130969704
  };


  public static final int[] idArray27 = {
    2130968788,
    2130968807,
    2130968808,
    2130968809,
    2130969490,
    2130969551,
    2130969552
  };


  public static final int[] idArray28 = {
    2130969140,
    2130969142,
    2130969143
  };


  public static final int[] idArray29 = {
    2130968820,
    2130968823
  };


  public static final int[] idArray30 = {
    2130968821,
    2130969305,
    2130969491
  };


  public static final int[] idArray31 = {
    2130968835,
    2130968836,
    2130968837,
    2130968905,
    2130969011,
    2130969012,
    2130969013,
    2130969014,
    2130969015,
    2130969016,
    2130969017,
    2130969018,
    2130969027,
    2130969096,
    2130969320,
    2130969476,
    2130969478,
    2130969599,
    2130969726,
    2130969728,
    2130969729,
    2130969736,
    2130969740
  };


  public static final int[] idArray32 = {
    2130969194,
    2130969195
  };


  public static final int[] idArray33 = {
    16843173,
    16843551,
    16844359,
    2130968620,
    2130969182
  };


  public static final int[] idArray34 = {
    16843015,
    2130968720,
    2130968727,
    2130968728
  };


  /**
   * Has 109 elements. idArray38 matches it except that idArray38 adds 16843189, 16843190 and
   * 2130968949 and lacks the final 2130969780. That gives idArray38 109 + 3 - 1 = 111 elements.
   * Inside this array, the run from 2130969065 skips 2130969078, and the run from 2130969196 skips
   * 2130969238.
   */
  public static final int[] idArray35 = {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968623,
    2130968668,
    2130968669,
    2130968670,
    2130968782,
    2130968888,
    2130968965,
    2130969065,
    2130969066,
    2130969067,
    2130969068,
    2130969069,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969083,
    2130969196,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969369,
    2130969370,
    2130969411,
    2130969435,
    2130969763,
    2130969765,
    2130969780
  };


  /**
   * Has 90 elements. It shares with idArray35 the runs 2130969065 to 2130969083 and 2130969196 to
   * 2130969246 with the same skips, and adds 2130969249 at the end. The value skipped in the
   * second run, 2130969238, is held by idArray40.
   */
  public static final int[] idArray36 = {
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843840,
    2130968668,
    2130968669,
    2130968670,
    2130968782,
    2130968885,
    2130968888,
    2130969065,
    2130969066,
    2130969067,
    2130969068,
    2130969069,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969083,
    2130969188,
    2130969196,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969249
  };


  public static final int[] idArray37 = {
    2130968890,
    2130969439
  };


  /**
   * The 111-element counterpart of idArray35. Since both stay ascending, an element's position
   * differs between them once an added value comes before it. For example, 2130968965 is at
   * position 35 in idArray35 but at 36 here, after 2130968949.
   */
  public static final int[] idArray38 = {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968623,
    2130968668,
    2130968669,
    2130968670,
    2130968782,
    2130968888,
    2130968949,
    2130968965,
    2130969065,
    2130969066,
    2130969067,
    2130969068,
    2130969069,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969083,
    2130969196,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969369,
    2130969370,
    2130969411,
    2130969435,
    2130969763,
    2130969765
  };


  public static final int[] idArray39 = {
    2130969181,
    2130969597
  };


  public static final int[] idArray40 = {
    16842931,
    2130969191,
    2130969192,
    2130969193,
    2130969238,
    2130969247,
    2130969248
  };


  /**
   * Nine elements. Its run from 2130968930 to 2130968938 skips 2130968936, which idArray1 holds.
   */
  public static final int[] idArray41 = {
    2130968639,
    2130968930,
    2130968931,
    2130968932,
    2130968933,
    2130968934,
    2130968935,
    2130968937,
    2130968938
  };


  public static final int[] idArray42 = {
    2130968636,
    2130968637,
    2130968665,
    2130968843,
    2130968970,
    2130969099,
    2130969579,
    2130969707
  };


  /**
   * Its single value also appears in idArray1, idArray11, idArray21, idArray44, idArray46,
   * idArray69, idArray92, idArray94 and idArray111.
   */
  public static final int[] idArray43 = {
    2130968986
  };


  public static final int[] idArray44 = {
    2130968834,
    2130968986,
    2130969019,
    2130969111,
    2130969535,
    2130969548
  };


  /**
   * idArray47 holds only this array's first value, 2130968684, so the two differ only by
   * 2130968685.
   */
  public static final int[] idArray45 = {
    2130968684,
    2130968685
  };


  public static final int[] idArray46 = {
    16842766,
    2130968657,
    2130968658,
    2130968695,
    2130968986,
    2130969000,
    2130969033,
    2130969034,
    2130969111,
    2130969124,
    2130969319,
    2130969452,
    2130969471,
    2130969492,
    2130969495,
    2130969535,
    2130969772
  };


  public static final int[] idArray47 = {
    2130968684
  };


  public static final int[] idArray48 = {
    16842927,
    2130969041,
    2130969042,
    2130969043,
    2130969044,
    2130969045,
    2130969046,
    2130969047,
    2130969048,
    2130969170,
    2130969257
  };


  public static final int[] idArray49 = {
    2130969086,
    2130969087,
    2130969088,
    2130969089,
    2130969090,
    2130969091,
    2130969092
  };


  public static final int[] idArray50 = {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969084,
    2130969093,
    2130969094,
    2130969095,
    2130969770
  };


  public static final int[] idArray51 = {
    16843017,
    16843264,
    2130969097
  };


  public static final int[] idArray52 = {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };


  public static final int[] idArray53 = {
    16843173,
    16844052
  };


  public static final int[] idArray54 = {
    2130968622,
    2130968713,
    2130968906,
    2130968927,
    2130969394,
    2130969472,
    2130969473,
    2130969474,
    2130969782
  };


  /**
   * All four values also appear, in the same order, in idArray23. idArray21 holds the first three
   * but not 2130969402.
   */
  public static final int[] idArray55 = {
    2130969396,
    2130969398,
    2130969399,
    2130969402
  };


  /**
   * Has 18 elements. It holds every value from 16843551 to 16843560, while idArray57 and idArray59
   * lack 16843552 and 16843553. idArray127 equals this array's slice from 16843552 through
   * 16843840.
   */
  public static final int[] idArray56 = {
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968929,
    2130969098,
    2130969369,
    2130969371,
    2130969763,
    2130969765
  };


  /**
   * idArray59 shares its first sixteen values. This array then ends with 2130969784 to 2130969787,
   * while idArray59 ends with 2130969783 to 2130969786, so the same value can sit at a different
   * position in each.
   */
  public static final int[] idArray57 = {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968929,
    2130969098,
    2130969369,
    2130969371,
    2130969763,
    2130969765,
    2130969784,
    2130969785,
    2130969786,
    2130969787
  };


  public static final int[] idArray58 = {
    2130968929,
    2130968965,
    2130969098,
    2130969179,
    2130969371,
    2130969411,
    2130969414,
    2130969415,
    2130969416,
    2130969417,
    2130969553,
    2130969763
  };


  public static final int[] idArray59 = {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968929,
    2130969098,
    2130969369,
    2130969371,
    2130969763,
    2130969765,
    2130969783,
    2130969784,
    2130969785,
    2130969786
  };


  public static final int[] idArray60 = {
    2130969098,
    2130969371,
    2130969372,
    2130969373,
    2130969387,
    2130969389,
    2130969390,
    2130969767,
    2130969768,
    2130969769
  };


  /**
   * Has 67 elements. Its run from 2130969196 to 2130969246 lacks both 2130969227 and 2130969238,
   * one value fewer than the matching runs in idArray35 and idArray36.
   */
  public static final int[] idArray61 = {
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130968668,
    2130968669,
    2130968670,
    2130968782,
    2130968888,
    2130969196,
    2130969197,
    2130969198,
    2130969199,
    2130969200,
    2130969201,
    2130969202,
    2130969203,
    2130969204,
    2130969205,
    2130969206,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969318,
    2130969322,
    2130969342,
    2130969347
  };


  public static final int[] idArray62 = {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130968954,
    2130968959,
    2130969323,
    2130969534
  };


  public static final int[] idArray63 = {
    16842931,
    16842996,
    16842997,
    16843137
  };


  public static final int[] idArray64 = {
    2130969137,
    2130969141
  };


  public static final int[] idArray65 = {
    16843436,
    16843437
  };


  public static final int[] idArray66 = {
    2130968650,
    2130968651,
    2130968652,
    2130968653
  };


  public static final int[] idArray67 = {
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282
  };


  /**
   * Its single value also appears in idArray106.
   */
  public static final int[] idArray68 = {
    16843296
  };


  public static final int[] idArray69 = {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968657,
    2130968658,
    2130968915,
    2130968986,
    2130969125,
    2130969127,
    2130969128,
    2130969129,
    2130969131,
    2130969132,
    2130969471,
    2130969492,
    2130969495,
    2130969600,
    2130969601
  };


  public static final int[] idArray70 = {
    2130968787,
    2130969490,
    2130969552
  };


  public static final int[] idArray71 = {
    16843277,
    2130968939,
    2130968940,
    2130968941,
    2130968942,
    2130969384,
    2130969459,
    2130969798,
    2130969799,
    2130969800
  };


  public static final int[] idArray72 = {
    16843191,
    16843192,
    16843193,
    16843194,
    2130969151,
    2130969163,
    2130969164,
    2130969171,
    2130969172,
    2130969176
  };


  public static final int[] idArray73 = {
    16843237,
    2130968732,
    2130968789,
    2130968791,
    2130968792,
    2130968793,
    2130969471,
    2130969492,
    2130969495,
    2130969594,
    2130969600,
    2130969601
  };


  public static final int[] idArray74 = {
    2130968727,
    2130969773
  };


  public static final int[] idArray75 = {
    2130968955,
    2130968957,
    2130968958,
    2130968960
  };


  /**
   * Holds the same two values in the same order as idArray74, yet is a distinct object. idArray118
   * holds only the second of them, 2130969773.
   */
  public static final int[] idArray76 = {
    2130968727,
    2130969773
  };


  /**
   * Both values occur together in idArray23, idArray26, idArray46, idArray69, idArray73,
   * idArray94, idArray108 and idArray123. idArray91 holds 2130969492 without 2130969495.
   */
  public static final int[] idArray77 = {
    2130969492,
    2130969495
  };


  /**
   * Differs from idArray79 only in its first element, 16843958 here versus 16842804 there. Both
   * then hold 16844159 and 2130969256 at positions 1 and 2.
   */
  public static final int[] idArray78 = {
    16843958,
    16844159,
    2130969256
  };


  public static final int[] idArray79 = {
    16842804,
    16844159,
    2130969256
  };


  public static final int[] idArray80 = {
    2130968822,
    2130969180
  };


  public static final int[] idArray81 = {
    2130969378,
    2130969609,
    2130969727
  };


  public static final int[] idArray82 = {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };


  public static final int[] idArray83 = {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968589,
    2130968609,
    2130968611,
    2130968621,
    2130968891,
    2130969131,
    2130969132,
    2130969386,
    2130969532,
    2130969747
  };


  public static final int[] idArray84 = {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969451,
    2130969602
  };


  /**
   * Six consecutive values, 2130969348 to 2130969353. idArray49, idArray66 and idArray67 are
   * likewise unbroken runs, so a value's position there equals its distance from the first
   * element.
   */
  public static final int[] idArray85 = {
    2130969348,
    2130969349,
    2130969350,
    2130969351,
    2130969352,
    2130969353
  };


  public static final int[] idArray86 = {
    2130968623,
    2130968965,
    2130969368,
    2130969370,
    2130969411,
    2130969763
  };


  public static final int[] idArray87 = {
    2130969388,
    2130969391
  };


  public static final int[] idArray88 = {
    2130968627,
    2130968928,
    2130969188,
    2130969354,
    2130969369,
    2130969536
  };


  public static final int[] idArray89 = {
    2130968943,
    2130969189
  };


  public static final int[] idArray90 = {
    2130969651,
    2130969652,
    2130969653
  };


  public static final int[] idArray91 = {
    16843093,
    16843097,
    16843173,
    2130969276,
    2130969492
  };


  public static final int[] idArray92 = {
    2130968657,
    2130968986,
    2130969149,
    2130969150,
    2130969155,
    2130969156,
    2130969160,
    2130969161,
    2130969162,
    2130969174,
    2130969175,
    2130969176,
    2130969185,
    2130969340
  };


  public static final int[] idArray93 = {
    2130969104,
    2130969158,
    2130969341
  };


  public static final int[] idArray94 = {
    16842931,
    16842964,
    16842973,
    16843039,
    2130968698,
    2130968957,
    2130968958,
    2130968976,
    2130968986,
    2130969104,
    2130969150,
    2130969152,
    2130969154,
    2130969155,
    2130969156,
    2130969157,
    2130969163,
    2130969164,
    2130969165,
    2130969166,
    2130969167,
    2130969168,
    2130969169,
    2130969173,
    2130969176,
    2130969177,
    2130969340,
    2130969492,
    2130969495,
    2130969603,
    2130969604,
    2130969605,
    2130969606,
    2130969748
  };


  public static final int[] idArray95 = {
    2130968819,
    2130969650
  };


  public static final int[] idArray96 = {
    2130968962,
    2130968963,
    2130968964,
    2130969255,
    2130969314,
    2130969321,
    2130969374,
    2130969382,
    2130969392,
    2130969749,
    2130969750,
    2130969751
  };


  public static final int[] idArray97 = {
    16843126,
    16843465,
    2130969393
  };


  public static final int[] idArray98 = {
    2130969591
  };


  public static final int[] idArray99 = {
    16842972,
    16843551,
    2130969227,
    2130969369,
    2130969780
  };


  /**
   * Its single value also appears in idArray30, at position 1.
   */
  public static final int[] idArray100 = {
    2130969305
  };


  public static final int[] idArray101 = {
    2130969344,
    2130969776
  };


  public static final int[] idArray102 = {
    2130969395,
    2130969401
  };


  public static final int[] idArray103 = {
    16842948,
    16842987,
    16842993,
    2130969035,
    2130969036,
    2130969037,
    2130969038,
    2130969039,
    2130969190,
    2130969470,
    2130969577,
    2130969584
  };


  public static final int[] idArray104 = {
    2130969145
  };


  public static final int[] idArray105 = {
    2130968691
  };


  public static final int[] idArray106 = {
    16842970,
    16843039,
    16843296,
    16843364,
    2130968824,
    2130968884,
    2130968944,
    2130969101,
    2130969133,
    2130969187,
    2130969455,
    2130969456,
    2130969484,
    2130969485,
    2130969607,
    2130969616,
    2130969781
  };


  /**
   * Ten elements from 2130968910 to 2130968920 with 2130968915 skipped. idArray69 holds that
   * skipped value.
   */
  public static final int[] idArray107 = {
    2130968910,
    2130968911,
    2130968912,
    2130968913,
    2130968914,
    2130968916,
    2130968917,
    2130968918,
    2130968919,
    2130968920
  };


  /**
   * Begins with the seven consecutive values 2130968898 to 2130968904. idArray25 holds five of
   * them, lacking 2130968900 and 2130968903.
   */
  public static final int[] idArray108 = {
    2130968898,
    2130968899,
    2130968900,
    2130968901,
    2130968902,
    2130968903,
    2130968904,
    2130969492,
    2130969495,
    2130969600,
    2130969601
  };


  public static final int[] idArray109 = {
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130969102,
    2130969103,
    2130969183,
    2130969184,
    2130969708,
    2130969709,
    2130969710,
    2130969711,
    2130969712,
    2130969716,
    2130969717,
    2130969718,
    2130969722,
    2130969754,
    2130969755,
    2130969756,
    2130969758
  };


  public static final int[] idArray110 = {
    2130969574,
    2130969575,
    2130969576
  };


  public static final int[] idArray111 = {
    16843039,
    2130968610,
    2130968624,
    2130968654,
    2130968657,
    2130968658,
    2130968986,
    2130969315
  };


  public static final int[] idArray112 = {
    16842930,
    16843126,
    16843131,
    16843362,
    2130969445
  };


  public static final int[] idArray113 = {
    16842960,
    2130968889
  };


  public static final int[] idArray114 = {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };


  public static final int[] idArray115 = {
    16843161
  };


  public static final int[] idArray116 = {
    2130968945
  };


  public static final int[] idArray117 = {
    16843044,
    16843045,
    16843074,
    2130969537,
    2130969582,
    2130969618,
    2130969619,
    2130969621,
    2130969713,
    2130969714,
    2130969715,
    2130969753,
    2130969760,
    2130969761
  };


  public static final int[] idArray118 = {
    2130969773
  };


  public static final int[] idArray119 = {
    16842754,
    16842994,
    16843087
  };


  /**
   * Has 26 elements: 2130969622 to 2130969643 without a break, then 2130969645, 2130969647,
   * 2130969648 and 2130969649. The values 2130969644 and 2130969646 are skipped.
   */
  public static final int[] idArray120 = {
    2130969622,
    2130969623,
    2130969624,
    2130969625,
    2130969626,
    2130969627,
    2130969628,
    2130969629,
    2130969630,
    2130969631,
    2130969632,
    2130969633,
    2130969634,
    2130969635,
    2130969636,
    2130969637,
    2130969638,
    2130969639,
    2130969640,
    2130969641,
    2130969642,
    2130969643,
    2130969645,
    2130969647,
    2130969648,
    2130969649
  };


  /**
   * Sixteen elements, ending with the four values that also close idArray17.
   */
  public static final int[] idArray121 = {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969085,
    2130969094,
    2130969654,
    2130969703
  };


  public static final int[] idArray122 = {
    2130969698
  };


  /**
   * Has 65 elements, so its valid positions are 0 to 64. The largest int constant here, 64 in
   * index193, lands exactly on its last element, 2130969615.
   */
  public static final int[] idArray123 = {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    2130968702,
    2130968703,
    2130968704,
    2130968705,
    2130968706,
    2130968707,
    2130968708,
    2130968709,
    2130968710,
    2130968711,
    2130968712,
    2130968921,
    2130968922,
    2130968923,
    2130968924,
    2130968925,
    2130968926,
    2130968992,
    2130968993,
    2130968994,
    2130968995,
    2130968996,
    2130968997,
    2130969001,
    2130969002,
    2130969003,
    2130969004,
    2130969005,
    2130969006,
    2130969007,
    2130969010,
    2130969106,
    2130969107,
    2130969108,
    2130969109,
    2130969116,
    2130969117,
    2130969118,
    2130969119,
    2130969406,
    2130969407,
    2130969408,
    2130969409,
    2130969410,
    2130969436,
    2130969437,
    2130969438,
    2130969448,
    2130969449,
    2130969450,
    2130969492,
    2130969495,
    2130969586,
    2130969587,
    2130969588,
    2130969589,
    2130969590,
    2130969613,
    2130969614,
    2130969615
  };


  public static final int[] idArray124 = {
    16842804,
    2130968998,
    2130968999
  };


  public static final int[] idArray125 = {
    16842927,
    16843072,
    2130968721,
    2130968832,
    2130968833,
    2130968892,
    2130968893,
    2130968894,
    2130968895,
    2130968896,
    2130968897,
    2130969274,
    2130969275,
    2130969316,
    2130969340,
    2130969376,
    2130969377,
    2130969445,
    2130969608,
    2130969610,
    2130969611,
    2130969726,
    2130969730,
    2130969731,
    2130969732,
    2130969733,
    2130969734,
    2130969735,
    2130969737,
    2130969738
  };


  public static final int[] idArray126 = {
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130968657
  };


  /**
   * Eleven elements, matching the run of idArray56 from 16843552 through 16843840.
   */
  public static final int[] idArray127 = {
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840
  };


  public static final int[] idArray128 = {
    16842960,
    2130968646,
    2130968886,
    2130968887,
    2130968980,
    2130969189,
    2130969366,
    2130969411,
    2130969585,
    2130969762,
    2130969764
  };


  public static final int[] idArray129 = {
    2130968889,
    2130969464,
    2130969465,
    2130969466,
    2130969467
  };


  public static final int[] idArray130 = {
    16842752,
    16842970,
    2130969397,
    2130969400,
    2130969705
  };


  public static final int[] idArray131 = {
    16842964,
    2130968657,
    2130968658
  };


  public static final int[] idArray132 = {
    16842948
  };


  /**
   * The last field initialized. Its value 16842994 also appears in idArray7 and idArray119.
   */
  public static final int[] idArray133 = {
    16842960,
    16842994,
    16842995
  };

}
