/*
 * Holds fixed tables of int ids, grouped into named public arrays, together with int constants
 * that give positions inside those arrays. A caller reads an id by indexing an array with a
 * constant whose name starts with that array's name. For example, sizeIds[sizeIdsIndex126] yields
 * the last entry, 2130969797. There are no methods, and every field is static final and set once
 * when the class initializes. Every non-empty array lists its values in ascending order, and the
 * same value may appear in several arrays.
 */
package unnamed;

/**
 * Attribute id arrays, each followed in use by the indices into it.
 */
public final class ResourceIds6 {

    /**
     * Every index constant equals the number at the end of its name and lies inside its array. For
     * example, alignIds has three entries, so alignIdsIndex0 through alignIdsIndex2 cover all of
     * them. Constants for one array are neither kept together nor declared in order, so search by
     * prefix before changing an array.
     */
    public static final int alignIdsIndex0 = 0;
    public static final int alignIdsIndex1 = 1;
    /**
     * inputIds has 16 entries. inputIdsIndex0 to inputIdsIndex5 here and inputIdsIndex10 to
     * inputIdsIndex15 further down name positions, which leaves 6 to 9 without a constant.
     * inputIds[inputIdsIndex5] is 16842907.
     */
    public static final int inputIdsIndex5 = 5;
    public static final int inputIdsIndex4 = 4;
    public static final int inputIdsIndex3 = 3;
    public static final int inputIdsIndex2 = 2;
    public static final int inputIdsIndex1 = 1;
    public static final int inputIdsIndex0 = 0;
    /**
     * stateIds has five entries, and stateIdsIndex3 and stateIdsIndex4 sit apart from indices 0 to
     * 2, which come further down. stateIds[stateIdsIndex4] is 2130969445, the same value found at
     * themeAttrIds[22] and motionIds[17].
     */
    public static final int stateIdsIndex4 = 4;
    public static final int stateIdsIndex3 = 3;
    public static final int alignIdsIndex2 = 2;
    public static final int entryIdsIndex0 = 0;
    public static final int entryIdsIndex1 = 1;
    public static final int entryIdsIndex2 = 2;
    /**
     * animIds holds a single value, so animIdsIndex0 is its only valid index and any other
     * position throws ArrayIndexOutOfBoundsException.
     */
    public static final int animIdsIndex0 = 0;
    /**
     * sizeIds has 127 entries: seven on its first row and eight on each of the fifteen rows after
     * it. That makes sizeIdsIndex126 the last one. Only positions 0, 1, 86 and 116 to 126 have
     * constants, and sizeIds[sizeIdsIndex86] is 2130969403.
     */
    public static final int sizeIdsIndex126 = 126;
    public static final int sizeIdsIndex125 = 125;
    public static final int sizeIdsIndex124 = 124;
    public static final int sizeIdsIndex123 = 123;
    public static final int sizeIdsIndex122 = 122;
    public static final int sizeIdsIndex121 = 121;
    public static final int sizeIdsIndex120 = 120;
    public static final int sizeIdsIndex119 = 119;
    public static final int sizeIdsIndex118 = 118;
    public static final int sizeIdsIndex117 = 117;
    public static final int sizeIdsIndex116 = 116;
    public static final int sizeIdsIndex86 = 86;
    public static final int sizeIdsIndex1 = 1;
    public static final int sizeIdsIndex0 = 0;
    /**
     * styleIds has 22 entries, and its constants cover positions 1 to 15, 18 and 19. Position 0
     * holds 16842804, which is also layoutIds[0].
     */
    public static final int styleIdsIndex19 = 19;
    public static final int styleIdsIndex18 = 18;
    public static final int styleIdsIndex15 = 15;
    public static final int styleIdsIndex14 = 14;
    public static final int styleIdsIndex13 = 13;
    public static final int styleIdsIndex12 = 12;
    public static final int styleIdsIndex11 = 11;
    public static final int styleIdsIndex10 = 10;
    public static final int styleIdsIndex9 = 9;
    public static final int styleIdsIndex8 = 8;
    public static final int styleIdsIndex7 = 7;
    public static final int styleIdsIndex6 = 6;
    public static final int styleIdsIndex5 = 5;
    public static final int styleIdsIndex4 = 4;
    public static final int styleIdsIndex3 = 3;
    public static final int styleIdsIndex2 = 2;
    public static final int styleIdsIndex1 = 1;
    /**
     * Inserting a value into an array before position k moves every later entry up by one. The
     * constants naming those positions would then read a different id unless their values change
     * too. Here layoutIds has seven entries, and layoutIdsIndex0 to layoutIdsIndex6 name every one
     * of them.
     */
    public static final int layoutIdsIndex6 = 6;
    public static final int layoutIdsIndex5 = 5;
    public static final int layoutIdsIndex4 = 4;
    public static final int layoutIdsIndex3 = 3;
    public static final int layoutIdsIndex2 = 2;
    public static final int layoutIdsIndex1 = 1;
    public static final int layoutIdsIndex0 = 0;
    /**
     * drawableIds[drawableIdsIndex0] is 16843074, which gravityIds also lists, at position 2.
     */
    public static final int drawableIdsIndex3 = 3;
    public static final int drawableIdsIndex2 = 2;
    public static final int drawableIdsIndex1 = 1;
    public static final int drawableIdsIndex0 = 0;
    /**
     * colorIds has four entries, but only positions 1 to 3 have constants. colorIdsIndex3 reads
     * 2130969725, the last entry.
     */
    public static final int colorIdsIndex3 = 3;
    public static final int colorIdsIndex2 = 2;
    public static final int colorIdsIndex1 = 1;
    /**
     * textIds has eight entries, all named by textIdsIndex0 to textIdsIndex7. Its first value,
     * 16842994, is also entryIds[1].
     */
    public static final int textIdsIndex7 = 7;
    public static final int textIdsIndex6 = 6;
    public static final int textIdsIndex5 = 5;
    public static final int textIdsIndex4 = 4;
    public static final int textIdsIndex3 = 3;
    public static final int textIdsIndex2 = 2;
    public static final int textIdsIndex1 = 1;
    public static final int textIdsIndex0 = 0;
    /**
     * imageIds has nine entries, and the named positions are 1, 5, 7 and 8.
     * imageIds[imageIdsIndex8] is 2130969602.
     */
    public static final int imageIdsIndex5 = 5;
    public static final int imageIdsIndex1 = 1;
    /**
     * attrGroupIds has 23 entries: nine on each of the first two rows and five on the last. So
     * attrGroupIdsIndex22 reads 2130969747. Its constants are split into three runs that together
     * cover every position from 0 to 22.
     */
    public static final int attrGroupIdsIndex22 = 22;
    public static final int attrGroupIdsIndex21 = 21;
    public static final int attrGroupIdsIndex20 = 20;
    public static final int attrGroupIdsIndex19 = 19;
    public static final int attrGroupIdsIndex18 = 18;
    public static final int attrGroupIdsIndex17 = 17;
    public static final int attrGroupIdsIndex16 = 16;
    public static final int attrGroupIdsIndex15 = 15;
    /**
     * motionIds has 30 entries. Indices 0, 2 and 3 are named here and 4 to 29 further down, so
     * only position 1 lacks a constant.
     */
    public static final int motionIdsIndex3 = 3;
    public static final int motionIdsIndex2 = 2;
    public static final int motionIdsIndex0 = 0;
    public static final int inputIdsIndex15 = 15;
    public static final int inputIdsIndex14 = 14;
    public static final int inputIdsIndex13 = 13;
    public static final int inputIdsIndex12 = 12;
    public static final int inputIdsIndex11 = 11;
    public static final int inputIdsIndex10 = 10;
    /**
     * dimenIds and idIds each hold four entries, and every index from 0 to 3 has a constant. So
     * dimenIds[dimenIdsIndex3] is 2130968728 and idIds[idIdsIndex3] is 2130968785.
     */
    public static final int dimenIdsIndex3 = 3;
    public static final int dimenIdsIndex2 = 2;
    public static final int dimenIdsIndex1 = 1;
    public static final int dimenIdsIndex0 = 0;
    public static final int idIdsIndex3 = 3;
    public static final int idIdsIndex2 = 2;
    public static final int idIdsIndex1 = 1;
    public static final int idIdsIndex0 = 0;
    /**
     * arrayIds has nine entries on two rows, eight and then one. arrayIdsIndex0 to arrayIdsIndex7
     * are named here, and arrayIdsIndex8, for the lone second-row value 2130969534, appears below.
     */
    public static final int arrayIdsIndex7 = 7;
    public static final int arrayIdsIndex6 = 6;
    public static final int arrayIdsIndex5 = 5;
    public static final int arrayIdsIndex4 = 4;
    public static final int arrayIdsIndex3 = 3;
    public static final int arrayIdsIndex2 = 2;
    public static final int arrayIdsIndex1 = 1;
    public static final int arrayIdsIndex0 = 0;
    public static final int attrGroupIdsIndex14 = 14;
    public static final int attrGroupIdsIndex13 = 13;
    public static final int attrGroupIdsIndex12 = 12;
    public static final int attrGroupIdsIndex11 = 11;
    public static final int attrGroupIdsIndex10 = 10;
    public static final int attrGroupIdsIndex9 = 9;
    public static final int attrGroupIdsIndex8 = 8;
    public static final int attrGroupIdsIndex7 = 7;
    public static final int attrGroupIdsIndex6 = 6;
    /**
     * integerIds has six entries, named in two runs by integerIdsIndex0 to integerIdsIndex5.
     * Position 1 holds 16842960, which also sits at attrGroupIds[2] and entryIds[0].
     */
    public static final int integerIdsIndex2 = 2;
    public static final int integerIdsIndex1 = 1;
    public static final int integerIdsIndex0 = 0;
    /**
     * boolIds holds two entries, so boolIdsIndex0 and boolIdsIndex1 name all of it.
     */
    public static final int boolIdsIndex1 = 1;
    public static final int boolIdsIndex0 = 0;
    public static final int arrayIdsIndex8 = 8;
    public static final int attrGroupIdsIndex5 = 5;
    public static final int attrGroupIdsIndex4 = 4;
    public static final int attrGroupIdsIndex3 = 3;
    public static final int attrGroupIdsIndex2 = 2;
    public static final int attrGroupIdsIndex1 = 1;
    public static final int attrGroupIdsIndex0 = 0;
    public static final int integerIdsIndex5 = 5;
    public static final int integerIdsIndex4 = 4;
    public static final int integerIdsIndex3 = 3;
    /**
     * styleableIds has 17 entries. styleableIdsIndex0 here and styleableIdsIndex1 to
     * styleableIdsIndex16 below name every position, and the last position holds 2130969781.
     */
    public static final int styleableIdsIndex0 = 0;
    public static final int rawIdsIndex1 = 1;
    public static final int rawIdsIndex0 = 0;
    /**
     * intArrayIds has three entries, but only positions 0 and 2 are named. They read 16843126
     * (also stateIds[1]) and 2130969393.
     */
    public static final int intArrayIdsIndex2 = 2;
    public static final int intArrayIdsIndex0 = 0;
    public static final int imageIdsIndex8 = 8;
    public static final int imageIdsIndex7 = 7;
    /**
     * buttonIds has six entries, and every position except 1 is named. buttonIds[buttonIdsIndex0]
     * and buttonIds[1] equal themeAttrIds[0] and themeAttrIds[1].
     */
    public static final int buttonIdsIndex5 = 5;
    public static final int buttonIdsIndex4 = 4;
    public static final int buttonIdsIndex3 = 3;
    public static final int buttonIdsIndex2 = 2;
    public static final int buttonIdsIndex0 = 0;
    /**
     * emptyIds and windowFeatureIds each hold one value, so index 0 is their only valid position.
     * windowFeatureIds[0], 16842931, is also fontIds[0].
     */
    public static final int emptyIdsIndex0 = 0;
    public static final int windowFeatureIdsIndex0 = 0;
    /**
     * themeAttrIds has 29 entries: five on its first row and eight on each of three more. So
     * themeAttrIdsIndex28 reads the last one, 2130969739. Positions 4 to 6, 8, 11, 16, 18, 19, 21,
     * 23 and 24 have no constant.
     */
    public static final int themeAttrIdsIndex28 = 28;
    public static final int themeAttrIdsIndex27 = 27;
    public static final int themeAttrIdsIndex26 = 26;
    public static final int themeAttrIdsIndex25 = 25;
    public static final int themeAttrIdsIndex22 = 22;
    public static final int themeAttrIdsIndex20 = 20;
    public static final int themeAttrIdsIndex17 = 17;
    public static final int themeAttrIdsIndex15 = 15;
    public static final int themeAttrIdsIndex14 = 14;
    public static final int themeAttrIdsIndex13 = 13;
    public static final int themeAttrIdsIndex12 = 12;
    public static final int themeAttrIdsIndex10 = 10;
    public static final int themeAttrIdsIndex9 = 9;
    public static final int themeAttrIdsIndex7 = 7;
    public static final int themeAttrIdsIndex3 = 3;
    public static final int themeAttrIdsIndex2 = 2;
    public static final int themeAttrIdsIndex1 = 1;
    public static final int themeAttrIdsIndex0 = 0;
    public static final int styleableIdsIndex10 = 10;
    public static final int styleableIdsIndex9 = 9;
    public static final int styleableIdsIndex8 = 8;
    public static final int styleableIdsIndex7 = 7;
    public static final int styleableIdsIndex6 = 6;
    public static final int styleableIdsIndex5 = 5;
    public static final int styleableIdsIndex4 = 4;
    public static final int styleableIdsIndex3 = 3;
    public static final int styleableIdsIndex2 = 2;
    public static final int styleableIdsIndex1 = 1;
    /**
     * These complete the set begun by stateIdsIndex3 and stateIdsIndex4 above, so all five
     * stateIds positions are named.
     */
    public static final int stateIdsIndex2 = 2;
    public static final int stateIdsIndex1 = 1;
    public static final int stateIdsIndex0 = 0;
    public static final int styleableIdsIndex16 = 16;
    public static final int styleableIdsIndex15 = 15;
    public static final int styleableIdsIndex14 = 14;
    public static final int styleableIdsIndex13 = 13;
    public static final int styleableIdsIndex12 = 12;
    public static final int styleableIdsIndex11 = 11;
    /**
     * The motion constants from here on run out of numeric order (4 to 6 come after 25 and 26), so
     * their order of declaration carries no meaning. motionIds[motionIdsIndex17] is 2130969445,
     * equal to stateIds[4].
     */
    public static final int motionIdsIndex7 = 7;
    public static final int motionIdsIndex8 = 8;
    public static final int motionIdsIndex9 = 9;
    public static final int motionIdsIndex10 = 10;
    public static final int motionIdsIndex11 = 11;
    public static final int motionIdsIndex12 = 12;
    public static final int motionIdsIndex13 = 13;
    public static final int motionIdsIndex14 = 14;
    public static final int motionIdsIndex15 = 15;
    public static final int motionIdsIndex16 = 16;
    public static final int motionIdsIndex17 = 17;
    public static final int motionIdsIndex18 = 18;
    public static final int motionIdsIndex19 = 19;
    public static final int motionIdsIndex20 = 20;
    public static final int motionIdsIndex21 = 21;
    public static final int motionIdsIndex22 = 22;
    public static final int motionIdsIndex23 = 23;
    public static final int motionIdsIndex24 = 24;
    public static final int motionIdsIndex25 = 25;
    public static final int motionIdsIndex6 = 6;
    public static final int motionIdsIndex26 = 26;
    public static final int motionIdsIndex5 = 5;
    public static final int motionIdsIndex4 = 4;
    public static final int motionIdsIndex27 = 27;
    public static final int motionIdsIndex28 = 28;
    public static final int motionIdsIndex29 = 29;
    /**
     * orientationIds has five entries. orientationIdsIndex0 reads 16842752, and
     * orientationIdsIndex4 reads the last one, 2130969705.
     */
    public static final int orientationIdsIndex0 = 0;
    public static final int orientationIdsIndex4 = 4;

    /**
     * Several values here also sit in other arrays. The first two begin buttonIds, and 2130968892
     * to 2130968897 at positions 3 to 8 also fill motionIds positions 5 to 10.
     */
    public static final int[] themeAttrIds = new int[]{
            2130968648, 2130968655, 2130968656, 2130968892, 2130968893,
            2130968894, 2130968895, 2130968896, 2130968897, 2130968936, 2130968953, 2130968954, 2130968986,
            2130969105, 2130969112, 2130969120, 2130969121, 2130969125, 2130969138, 2130969159, 2130969274,
            2130969379, 2130969445, 2130969453, 2130969454, 2130969608, 2130969612, 2130969726, 2130969739
    };

    public static final int[] windowFeatureIds = new int[]{
            16842931
    };

    public static final int[] emptyIds = new int[]{
            16843071
    };

    /**
     * menuIds and dialogIds are empty, with length 0, so indexing either of them at any position
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] menuIds = new int[]{
    };

    public static final int[] buttonIds = new int[]{
            2130968648, 2130968655, 2130968831, 2130969105, 2130969612, 2130969739
    };

    public static final int[] listIds = new int[]{
            2130969008, 2130969144
    };

    public static final int[] textIds = new int[]{
            16842994, 2130968722, 2130968723, 2130969263, 2130969264, 2130969375, 2130969538, 2130969550
    };

    public static final int[] dialogIds = new int[]{
    };

    public static final int[] colorIds = new int[]{
            16843033, 2130969583, 2130969724, 2130969725
    };

    public static final int[] drawableIds = new int[]{
            16843074, 2130969719, 2130969720, 2130969721
    };

    public static final int[] layoutIds = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * Positions 16, 17, 20 and 21 hold 2130969085, 2130969094, 2130969654 and 2130969703. These
     * are the same four values that occupy inputIds positions 12 to 15.
     */
    public static final int[] styleIds = new int[]{
            16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645,
            2130968966, 2130968967, 2130968968, 2130968969, 2130968971, 2130968972, 2130968973, 2130968974,
            2130968990, 2130969040, 2130969085, 2130969094, 2130969186, 2130969256, 2130969654, 2130969703
    };

    /**
     * Entries stay in ascending order, with gaps; for example, 2130968589, which attrGroupIds
     * holds at position 13, is skipped between 2130968588 and 2130968590. A new value placed in
     * order shifts every larger entry up one, which changes what sizeIdsIndex86 and
     * sizeIdsIndex116 to sizeIdsIndex126 read.
     */
    public static final int[] sizeIds = new int[]{
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
            2130968606, 2130968607, 2130968608, 2130968612, 2130968615, 2130968616, 2130968617, 2130968618,
            2130968640, 2130968696, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968725,
            2130968726, 2130968786, 2130968795, 2130968844, 2130968845, 2130968846, 2130968848, 2130968849,
            2130968850, 2130968851, 2130968868, 2130968870, 2130968881, 2130968907, 2130968950, 2130968951,
            2130968952, 2130968956, 2130968961, 2130968978, 2130968979, 2130968983, 2130968984, 2130968985,
            2130969120, 2130969136, 2130969259, 2130969260, 2130969261, 2130969262, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969403,
            2130969404, 2130969405, 2130969444, 2130969446, 2130969458, 2130969460, 2130969461, 2130969462,
            2130969486, 2130969487, 2130969488, 2130969489, 2130969580, 2130969581, 2130969620, 2130969677,
            2130969679, 2130969680, 2130969681, 2130969683, 2130969684, 2130969685, 2130969686, 2130969692,
            2130969693, 2130969741, 2130969742, 2130969744, 2130969745, 2130969779, 2130969788, 2130969789,
            2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797
    };

    public static final int[] animIds = new int[]{
            2130968619
    };

    public static final int[] idIds = new int[]{
            16843016, 2130968783, 2130968784, 2130968785
    };

    public static final int[] dimenIds = new int[]{
            16843015, 2130968720, 2130968727, 2130968728
    };

    public static final int[] stringIds = new int[]{
            2130968636, 2130968637, 2130968665, 2130968843, 2130968970, 2130969099, 2130969579, 2130969707
    };

    /**
     * The first value, 16842927, is also motionIds[0]. Position 5 holds 2130968954, which is also
     * themeAttrIds[11].
     */
    public static final int[] arrayIds = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968954, 2130968959, 2130969323,
            2130969534
    };

    public static final int[] fontIds = new int[]{
            16842931, 16842996, 16842997, 16843137
    };

    public static final int[] boolIds = new int[]{
            16843436, 16843437
    };

    public static final int[] integerIds = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * Five of the six integerIds values appear here, every one except 16843232.
     */
    public static final int[] attrGroupIds = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968621, 2130968891,
            2130969131, 2130969132, 2130969386, 2130969532, 2130969747
    };

    public static final int[] imageIds = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969451, 2130969602
    };

    public static final int[] intArrayIds = new int[]{
            16843126, 16843465, 2130969393
    };

    public static final int[] pluralIds = new int[]{
            2130969591
    };

    public static final int[] rawIds = new int[]{
            2130969395, 2130969401
    };

    /**
     * Position 0 holds 16842970, which is also orientationIds[1].
     */
    public static final int[] styleableIds = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130968824, 2130968884, 2130968944, 2130969101,
            2130969133, 2130969187, 2130969455, 2130969456, 2130969484, 2130969485, 2130969607, 2130969616,
            2130969781
    };

    public static final int[] stateIds = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969445
    };

    public static final int[] gravityIds = new int[]{
            16843044, 16843045, 16843074, 2130969537, 2130969582, 2130969618, 2130969619, 2130969621,
            2130969713, 2130969714, 2130969715, 2130969753, 2130969760, 2130969761
    };

    public static final int[] inputIds = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969085, 2130969094, 2130969654, 2130969703
    };

    /**
     * Position 18 holds 2130969608, which is also themeAttrIds[25]. The run from 2130968892 to
     * 2130968897 repeats part of themeAttrIds.
     */
    public static final int[] motionIds = new int[]{
            16842927, 16843072, 2130968721, 2130968832, 2130968833, 2130968892, 2130968893, 2130968894,
            2130968895, 2130968896, 2130968897, 2130969274, 2130969275, 2130969316, 2130969340, 2130969376,
            2130969377, 2130969445, 2130969608, 2130969610, 2130969611, 2130969726, 2130969730, 2130969731,
            2130969732, 2130969733, 2130969734, 2130969735, 2130969737, 2130969738
    };

    public static final int[] orientationIds = new int[]{
            16842752, 16842970, 2130969397, 2130969400, 2130969705
    };

    public static final int[] alignIds = new int[]{
            16842964, 2130968657, 2130968658
    };

    /**
     * The first two values, 16842960 and 16842994, also appear in integerIds and textIds, so one
     * id can be read through more than one array and index constant.
     */
    public static final int[] entryIds = new int[]{
            16842960, 16842994, 16842995
    };
}
