/*
 * Holds a fixed table of named int constants and int arrays that other code reads directly. There
 * are no methods and no instance fields, and nothing changes after class initialization. The
 * scalarId fields are all small values from 0 to 0x6c (108). Many of them form runs that step down
 * by one, and the same value often appears under several names. The arrayId fields hold much
 * larger values, and every array lists its entries in strictly ascending order without repeats;
 * arrayId7 and arrayId57 have identical contents, and arrayId18, arrayId19, arrayId22 and
 * arrayId35 share long stretches of the same values. Because each scalar is a constant variable,
 * the compiler copies its value into any class that uses it.
 */
package unnamed;

/**
 * Declared final so no subclass can add to or shadow the table. Every member is static and
 * initialized from literals alone, so callers reach the values through the class name, and no
 * field depends on another's initialization order.
 */
public final class ResourceIds5 {

    /**
     * Value 29 in decimal, the same as scalarId76. Equal constants are interchangeable as numbers,
     * and Java rejects two of them as case labels in one switch statement.
     */
    public static final int scalarId1 = 0x1d;
    /**
     * Value 1. A class that reads a scalar keeps its own compiled copy of the number, so after any
     * value here is edited, every class that refers to it must be recompiled or it keeps the old
     * number.
     */
    public static final int scalarId2 = 0x1;
    /**
     * Value 33, shared with scalarId72. Reading down the file, the values 33, 34, 35 to 39, 40,
     * 41, 42, 43, 44 to 46, 47, 48, 49, 50 and then 54 to 62 turn up in that rising order, in
     * short groups placed between the longer descending runs.
     */
    public static final int scalarId3 = 0x21;
    /**
     * Value 3. A value from that rising sequence followed by a small value (33 then 3, 34 then 4)
     * comes back further down, for example 49 then 0 at scalarId141 and scalarId142.
     */
    public static final int scalarId4 = 0x3;
    /**
     * Value 34, one above the 33 two names earlier in the rising sequence.
     */
    public static final int scalarId5 = 0x22;
    /**
     * Value 4, the same as scalarId11, scalarId171, scalarId183, scalarId219, scalarId229 and
     * scalarId240.
     */
    public static final int scalarId6 = 0x4;
    /**
     * scalarId7 through scalarId15 count down by one from 8 to 0, so the first name in the run has
     * the largest value and the last has zero.
     */
    public static final int scalarId7 = 0x8;
    public static final int scalarId8 = 0x7;
    /**
     * scalarId9 is 6. In this run the value is 15 minus the suffix, so scalarId7 gives 15 - 7 = 8
     * and scalarId15 gives 0.
     */
    public static final int scalarId9 = 0x6;
    public static final int scalarId10 = 0x5;
    public static final int scalarId11 = 0x4;
    public static final int scalarId12 = 0x3;
    public static final int scalarId13 = 0x2;
    public static final int scalarId14 = 0x1;
    /**
     * Zero closes the run. Zero occurs nine times among the scalars, more than any other value,
     * also under scalarId21, scalarId120, scalarId142, scalarId187, scalarId221, scalarId232,
     * scalarId246 and scalarId254.
     */
    public static final int scalarId15 = 0x0;
    /**
     * scalarId16 to scalarId20 rise by one from 35 to 39, unlike the descending runs around them.
     */
    public static final int scalarId16 = 0x23;
    /**
     * scalarId17 is 36. In this short run the value is 19 plus the suffix, so scalarId16 gives 35
     * and scalarId20 gives 39.
     */
    public static final int scalarId17 = 0x24;
    public static final int scalarId18 = 0x25;
    public static final int scalarId19 = 0x26;
    public static final int scalarId20 = 0x27;
    /**
     * Zero again, so scalarId21 equals scalarId15 a few names earlier.
     */
    public static final int scalarId21 = 0x0;
    /**
     * Value 40, next in the rising sequence after 39.
     */
    public static final int scalarId22 = 0x28;
    /**
     * Value 1, equal to scalarId2 and scalarId14.
     */
    public static final int scalarId23 = 0x1;
    /**
     * Opens the longest unbroken run in the file. scalarId24 through scalarId60 fall by one from
     * 97 to 61, thirty-seven values, and each equals 121 minus its suffix, for example scalarId40
     * = 121 - 40 = 81 (0x51).
     */
    public static final int scalarId24 = 0x61;
    public static final int scalarId25 = 0x60;
    public static final int scalarId26 = 0x5f;
    public static final int scalarId27 = 0x5e;
    public static final int scalarId28 = 0x5d;
    public static final int scalarId29 = 0x5c;
    /**
     * scalarId30 is 91 (0x5b), since 121 - 30 = 91.
     */
    public static final int scalarId30 = 0x5b;
    public static final int scalarId31 = 0x5a;
    public static final int scalarId32 = 0x59;
    public static final int scalarId33 = 0x58;
    public static final int scalarId34 = 0x57;
    public static final int scalarId35 = 0x56;
    public static final int scalarId36 = 0x55;
    public static final int scalarId37 = 0x54;
    public static final int scalarId38 = 0x53;
    public static final int scalarId39 = 0x52;
    public static final int scalarId40 = 0x51;
    public static final int scalarId41 = 0x50;
    /**
     * scalarId42 is 79 (0x4f), and 121 - 42 = 79, so the rule still holds mid-run.
     */
    public static final int scalarId42 = 0x4f;
    public static final int scalarId43 = 0x4e;
    public static final int scalarId44 = 0x4d;
    public static final int scalarId45 = 0x4c;
    public static final int scalarId46 = 0x4b;
    public static final int scalarId47 = 0x4a;
    public static final int scalarId48 = 0x49;
    /**
     * scalarId49 is 72 (0x48), the same value that opens the shorter descending run at scalarId89.
     */
    public static final int scalarId49 = 0x48;
    public static final int scalarId50 = 0x47;
    public static final int scalarId51 = 0x46;
    public static final int scalarId52 = 0x45;
    public static final int scalarId53 = 0x44;
    public static final int scalarId54 = 0x43;
    /**
     * scalarId55 is 66 (0x42), matching scalarId95 in the later run that repeats this stretch.
     */
    public static final int scalarId55 = 0x42;
    public static final int scalarId56 = 0x41;
    public static final int scalarId57 = 0x40;
    public static final int scalarId58 = 0x3f;
    public static final int scalarId59 = 0x3e;
    /**
     * The run ends at 61 (0x3d). The same value opens the run at scalarId121 and appears again as
     * scalarId213.
     */
    public static final int scalarId60 = 0x3d;
    /**
     * Values 41 and 42 break off the descent and belong to the rising sequence after 40 at
     * scalarId22. The descending count resumes two names later at 60, one below where it stopped.
     */
    public static final int scalarId61 = 0x29;
    public static final int scalarId62 = 0x2a;
    /**
     * scalarId63 to scalarId71 continue from 60 down to 52, nine values. Each equals 123 minus its
     * suffix because the two names just above shifted the numbering by two, so scalarId67 = 123 -
     * 67 = 56 (0x38).
     */
    public static final int scalarId63 = 0x3c;
    public static final int scalarId64 = 0x3b;
    public static final int scalarId65 = 0x3a;
    public static final int scalarId66 = 0x39;
    public static final int scalarId67 = 0x38;
    public static final int scalarId68 = 0x37;
    public static final int scalarId69 = 0x36;
    public static final int scalarId70 = 0x35;
    public static final int scalarId71 = 0x34;
    /**
     * scalarId72 to scalarId87 fall from 33 to 18, sixteen values, each 105 minus its suffix, so
     * scalarId80 = 105 - 80 = 25 (0x19).
     */
    public static final int scalarId72 = 0x21;
    public static final int scalarId73 = 0x20;
    public static final int scalarId74 = 0x1f;
    public static final int scalarId75 = 0x1e;
    /**
     * scalarId76 is 29, the same as scalarId1 at the top of the table.
     */
    public static final int scalarId76 = 0x1d;
    public static final int scalarId77 = 0x1c;
    public static final int scalarId78 = 0x1b;
    public static final int scalarId79 = 0x1a;
    public static final int scalarId80 = 0x19;
    /**
     * scalarId81 is 24 (0x18), also the value of scalarId204.
     */
    public static final int scalarId81 = 0x18;
    public static final int scalarId82 = 0x17;
    public static final int scalarId83 = 0x16;
    public static final int scalarId84 = 0x15;
    public static final int scalarId85 = 0x14;
    public static final int scalarId86 = 0x13;
    public static final int scalarId87 = 0x12;
    /**
     * Value 43 from the rising sequence sits between two descending runs.
     */
    public static final int scalarId88 = 0x2b;
    /**
     * scalarId89 to scalarId99 fall from 72 to 62, eleven values, each 161 minus its suffix. Name
     * for name they repeat scalarId49 to scalarId59, so the two stretches hold the same numbers.
     */
    public static final int scalarId89 = 0x48;
    public static final int scalarId90 = 0x47;
    public static final int scalarId91 = 0x46;
    public static final int scalarId92 = 0x45;
    public static final int scalarId93 = 0x44;
    public static final int scalarId94 = 0x43;
    /**
     * scalarId95 is 66, since 161 - 95 = 66.
     */
    public static final int scalarId95 = 0x42;
    public static final int scalarId96 = 0x41;
    public static final int scalarId97 = 0x40;
    public static final int scalarId98 = 0x3f;
    public static final int scalarId99 = 0x3e;
    /**
     * 44, 45 and 46 carry the rising sequence on in one ascending group.
     */
    public static final int scalarId100 = 0x2c;
    public static final int scalarId101 = 0x2d;
    public static final int scalarId102 = 0x2e;
    /**
     * scalarId103 is 108 (0x6c), the largest value in the file. The run falls to 98 at
     * scalarId112, but 105 (0x69) is missing, so the step of one breaks after scalarId105 at 106.
     */
    public static final int scalarId103 = 0x6c;
    public static final int scalarId104 = 0x6b;
    public static final int scalarId105 = 0x6a;
    /**
     * First value past the gap: 104 rather than 105. Before the gap the value is 211 minus the
     * suffix (211 - 103 = 108); from here on it is 210 minus the suffix.
     */
    public static final int scalarId106 = 0x68;
    public static final int scalarId107 = 0x67;
    /**
     * scalarId108 is 102 (0x66), since 210 - 108 = 102.
     */
    public static final int scalarId108 = 0x66;
    public static final int scalarId109 = 0x65;
    public static final int scalarId110 = 0x64;
    public static final int scalarId111 = 0x63;
    /**
     * scalarId112 ends the run at 98, one above the 97 that opens the run at scalarId24.
     */
    public static final int scalarId112 = 0x62;
    /**
     * scalarId113 to scalarId120 descend with gaps: 14 and 13, then 10 down to 6, then straight to
     * 0. Values 12, 11 and 5 down to 1 are skipped, so no single position rule covers the group.
     */
    public static final int scalarId113 = 0xe;
    public static final int scalarId114 = 0xd;
    public static final int scalarId115 = 0xa;
    /**
     * scalarId116 is 9. scalarId115 to scalarId119 follow 125 minus the suffix (125 - 115 = 10,
     * 125 - 119 = 6), and scalarId120 then drops to 0 instead of 5.
     */
    public static final int scalarId116 = 0x9;
    public static final int scalarId117 = 0x8;
    public static final int scalarId118 = 0x7;
    public static final int scalarId119 = 0x6;
    public static final int scalarId120 = 0x0;
    /**
     * scalarId121 to scalarId129 fall from 61 to 53, nine values, each 182 minus its suffix. They
     * match scalarId60 and scalarId63 to scalarId70.
     */
    public static final int scalarId121 = 0x3d;
    public static final int scalarId122 = 0x3c;
    public static final int scalarId123 = 0x3b;
    public static final int scalarId124 = 0x3a;
    /**
     * scalarId125 is 57 (0x39), the same as scalarId66 and scalarId172.
     */
    public static final int scalarId125 = 0x39;
    public static final int scalarId126 = 0x38;
    public static final int scalarId127 = 0x37;
    public static final int scalarId128 = 0x36;
    public static final int scalarId129 = 0x35;
    /**
     * 47 and 48 from the rising sequence, in ascending order.
     */
    public static final int scalarId130 = 0x2f;
    public static final int scalarId131 = 0x30;
    /**
     * scalarId132 to scalarId136 fall from 42 to 38. These are the values of scalarId62,
     * scalarId61, scalarId22, scalarId20 and scalarId19.
     */
    public static final int scalarId132 = 0x2a;
    public static final int scalarId133 = 0x29;
    public static final int scalarId134 = 0x28;
    public static final int scalarId135 = 0x27;
    public static final int scalarId136 = 0x26;
    /**
     * 19 and 18, then 16 and 15: 17 (0x11) is skipped between scalarId138 and scalarId139.
     */
    public static final int scalarId137 = 0x13;
    public static final int scalarId138 = 0x12;
    public static final int scalarId139 = 0x10;
    public static final int scalarId140 = 0xf;
    /**
     * 49 then 0, and 50 then 1. A value from the rising sequence alternates with a small count,
     * and the pattern returns from scalarId155 on.
     */
    public static final int scalarId141 = 0x31;
    public static final int scalarId142 = 0x0;
    public static final int scalarId143 = 0x32;
    public static final int scalarId144 = 0x1;
    /**
     * scalarId145 to scalarId154 fall from 52 to 43, ten values, each 197 minus its suffix.
     * scalarId147 at 50 equals scalarId143 four names earlier.
     */
    public static final int scalarId145 = 0x34;
    public static final int scalarId146 = 0x33;
    public static final int scalarId147 = 0x32;
    public static final int scalarId148 = 0x31;
    public static final int scalarId149 = 0x30;
    /**
     * scalarId150 is 47, since 197 - 150 = 47, equal to scalarId130.
     */
    public static final int scalarId150 = 0x2f;
    public static final int scalarId151 = 0x2e;
    public static final int scalarId152 = 0x2d;
    public static final int scalarId153 = 0x2c;
    public static final int scalarId154 = 0x2b;
    /**
     * 54 with 2, then 55 with 3. The alternation resumes, and the small values continue from the 0
     * and 1 of scalarId142 and scalarId144.
     */
    public static final int scalarId155 = 0x36;
    public static final int scalarId156 = 0x2;
    public static final int scalarId157 = 0x37;
    public static final int scalarId158 = 0x3;
    /**
     * scalarId159 to scalarId169 fall from 83 to 73, eleven values, each 242 minus its suffix.
     * They match scalarId38 to scalarId48.
     */
    public static final int scalarId159 = 0x53;
    public static final int scalarId160 = 0x52;
    public static final int scalarId161 = 0x51;
    public static final int scalarId162 = 0x50;
    public static final int scalarId163 = 0x4f;
    public static final int scalarId164 = 0x4e;
    /**
     * scalarId165 is 77 (0x4d), since 242 - 165 = 77, equal to scalarId44.
     */
    public static final int scalarId165 = 0x4d;
    public static final int scalarId166 = 0x4c;
    public static final int scalarId167 = 0x4b;
    public static final int scalarId168 = 0x4a;
    public static final int scalarId169 = 0x49;
    /**
     * 56 with 4 and 57 with 5 continue both alternating sequences.
     */
    public static final int scalarId170 = 0x38;
    public static final int scalarId171 = 0x4;
    public static final int scalarId172 = 0x39;
    public static final int scalarId173 = 0x5;
    /**
     * scalarId174 to scalarId187 go from 17 down to 13, then jump to 8 and count down to 0. Values
     * 12 to 9 are absent, so these fourteen names hold fourteen of the eighteen values from 0 to
     * 17.
     */
    public static final int scalarId174 = 0x11;
    public static final int scalarId175 = 0x10;
    public static final int scalarId176 = 0xf;
    public static final int scalarId177 = 0xe;
    public static final int scalarId178 = 0xd;
    /**
     * First value after the gap: 8 rather than 12.
     */
    public static final int scalarId179 = 0x8;
    public static final int scalarId180 = 0x7;
    public static final int scalarId181 = 0x6;
    public static final int scalarId182 = 0x5;
    /**
     * scalarId183 is 4. From scalarId179 to scalarId187 the value is 187 minus the suffix, ending
     * at 0.
     */
    public static final int scalarId183 = 0x4;
    public static final int scalarId184 = 0x3;
    public static final int scalarId185 = 0x2;
    public static final int scalarId186 = 0x1;
    public static final int scalarId187 = 0x0;
    /**
     * 58 with 6 continues the alternation of the rising sequence with the small count.
     */
    public static final int scalarId188 = 0x3a;
    public static final int scalarId189 = 0x6;
    /**
     * 16 and 15 repeat scalarId175 and scalarId176.
     */
    public static final int scalarId190 = 0x10;
    public static final int scalarId191 = 0xf;
    /**
     * scalarId192 to scalarId197 fall from 89 to 84, each 281 minus its suffix. They match
     * scalarId32 to scalarId37.
     */
    public static final int scalarId192 = 0x59;
    public static final int scalarId193 = 0x58;
    public static final int scalarId194 = 0x57;
    /**
     * scalarId195 is 86 (0x56), since 281 - 195 = 86.
     */
    public static final int scalarId195 = 0x56;
    public static final int scalarId196 = 0x55;
    public static final int scalarId197 = 0x54;
    /**
     * 59 with 7 and then 60 with 8 keep both alternating sequences going.
     */
    public static final int scalarId198 = 0x3b;
    public static final int scalarId199 = 0x7;
    public static final int scalarId200 = 0x3c;
    public static final int scalarId201 = 0x8;
    /**
     * scalarId202 to scalarId211 fall from 28 to 17 but skip 26 and 25, so scalarId203 at 27 is
     * followed by scalarId204 at 24.
     */
    public static final int scalarId202 = 0x1c;
    public static final int scalarId203 = 0x1b;
    public static final int scalarId204 = 0x18;
    public static final int scalarId205 = 0x17;
    public static final int scalarId206 = 0x16;
    /**
     * scalarId207 is 21 (0x15). After the gap the run follows 228 minus the suffix (228 - 207 =
     * 21); before it, the rule is 230 minus the suffix.
     */
    public static final int scalarId207 = 0x15;
    public static final int scalarId208 = 0x14;
    public static final int scalarId209 = 0x13;
    public static final int scalarId210 = 0x12;
    public static final int scalarId211 = 0x11;
    /**
     * Value 1, followed by 61 with 9 and 2, then 62 with 10. Small values now come more often than
     * rising-sequence values.
     */
    public static final int scalarId212 = 0x1;
    public static final int scalarId213 = 0x3d;
    public static final int scalarId214 = 0x9;
    public static final int scalarId215 = 0x2;
    public static final int scalarId216 = 0x3e;
    public static final int scalarId217 = 0xa;
    /**
     * 3, 4, 5 and then 0. After the 1 at scalarId212 and the 2 at scalarId215, the small values
     * count on to 5 and then drop to 0.
     */
    public static final int scalarId218 = 0x3;
    public static final int scalarId219 = 0x4;
    public static final int scalarId220 = 0x5;
    /**
     * From scalarId221 on, two counts are woven together. One climbs 6, 7, 8 and onward on
     * alternate names, and the other climbs 0, 1, 2, 3, 4 in between; the small count restarts at
     * 0 at scalarId232, scalarId246 and scalarId254.
     */
    public static final int scalarId221 = 0x0;
    public static final int scalarId222 = 0x6;
    public static final int scalarId223 = 0x1;
    public static final int scalarId224 = 0x7;
    public static final int scalarId225 = 0x2;
    public static final int scalarId226 = 0x8;
    public static final int scalarId227 = 0x3;
    public static final int scalarId228 = 0x9;
    public static final int scalarId229 = 0x4;
    public static final int scalarId230 = 0xa;
    /**
     * 11 follows 10 directly, so here the larger count takes two names in a row (scalarId230 and
     * scalarId231) before the small count restarts.
     */
    public static final int scalarId231 = 0xb;
    public static final int scalarId232 = 0x0;
    public static final int scalarId233 = 0xc;
    public static final int scalarId234 = 0x1;
    public static final int scalarId235 = 0xd;
    public static final int scalarId236 = 0x2;
    /**
     * The larger count goes from 13 at scalarId235 to 16 at scalarId237, skipping 14 and 15.
     */
    public static final int scalarId237 = 0x10;
    public static final int scalarId238 = 0x3;
    public static final int scalarId239 = 0x11;
    public static final int scalarId240 = 0x4;
    public static final int scalarId241 = 0x12;
    public static final int scalarId242 = 0x5;
    public static final int scalarId243 = 0x13;
    /**
     * 20 and 21 follow 19 with no small value between them.
     */
    public static final int scalarId244 = 0x14;
    public static final int scalarId245 = 0x15;
    /**
     * Zero here restarts the small count again, between 21 and 22 of the larger count.
     */
    public static final int scalarId246 = 0x0;
    public static final int scalarId247 = 0x16;
    /**
     * scalarId248 to scalarId253 rise from 23 to 28, so the larger count finishes without
     * interruption.
     */
    public static final int scalarId248 = 0x17;
    public static final int scalarId249 = 0x18;
    public static final int scalarId250 = 0x19;
    public static final int scalarId251 = 0x1a;
    public static final int scalarId252 = 0x1b;
    public static final int scalarId253 = 0x1c;
    /**
     * The last scalar is zero again, after the larger count reaches 28 at scalarId253.
     */
    public static final int scalarId254 = 0x0;

    /**
     * Array value with a length of 29.
     */
    public static final int[] arrayId1 = new int[]{
                0x7f040048,
                0x7f04004f,
                0x7f040050,
                0x7f04013c,
                0x7f04013d,
                0x7f04013e,
                0x7f04013f,
                0x7f040140,
                0x7f040141,
                0x7f040168,
                0x7f040179,
                0x7f04017a,
                0x7f04019a,
                0x7f040211,
                0x7f040218,
                0x7f040220,
                0x7f040221,
                0x7f040225,
                0x7f040232,
                0x7f040247,
                0x7f0402ba,
                0x7f040323,
                0x7f040365,
                0x7f04036d,
                0x7f04036e,
                0x7f040408,
                0x7f04040c,
                0x7f04047e,
                0x7f04048b,
    };

    /**
     * Array value with a length of 1.
     */
    public static final int[] arrayId2 = new int[]{
                0x010100b3,
    };

    /**
     * Array value with a length of 1.
     */
    public static final int[] arrayId3 = new int[]{
                0x0101013f,
    };

    /**
     * Array value with a length of 6.
     */
    public static final int[] arrayId4 = new int[]{
                0x7f040048,
                0x7f04004f,
                0x7f0400ff,
                0x7f040211,
                0x7f04040c,
                0x7f04048b,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId5 = new int[]{
                0x7f0401b0,
                0x7f040238,
    };

    /**
     * Array value with a length of 8.
     */
    public static final int[] arrayId6 = new int[]{
                0x010100f2,
                0x7f040092,
                0x7f040093,
                0x7f0402af,
                0x7f0402b0,
                0x7f04031f,
                0x7f0403c2,
                0x7f0403ce,
    };

    /**
     * Array value with a length of 6.
     */
    public static final int[] arrayId7 = new int[]{
                0x0101011c,
                0x01010194,
                0x01010195,
                0x01010196,
                0x0101030c,
                0x0101030d,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId8 = new int[]{
                0x010100d0,
                0x01010199,
    };

    /**
     * Array value with a length of 4.
     */
    public static final int[] arrayId9 = new int[]{
                0x01010199,
                0x01010449,
                0x0101044a,
                0x0101044b,
    };

    /**
     * Array value with a length of 4.
     */
    public static final int[] arrayId10 = new int[]{
                0x01010119,
                0x7f0403ef,
                0x7f04047c,
                0x7f04047d,
    };

    /**
     * Array value with a length of 4.
     */
    public static final int[] arrayId11 = new int[]{
                0x01010142,
                0x7f040477,
                0x7f040478,
                0x7f040479,
    };

    /**
     * Array value with a length of 7.
     */
    public static final int[] arrayId12 = new int[]{
                0x01010034,
                0x0101016d,
                0x0101016e,
                0x0101016f,
                0x01010170,
                0x01010392,
                0x01010393,
    };

    /**
     * Array value with a length of 22.
     */
    public static final int[] arrayId13 = new int[]{
                0x01010034,
                0x7f040041,
                0x7f040042,
                0x7f040043,
                0x7f040044,
                0x7f040045,
                0x7f040186,
                0x7f040187,
                0x7f040188,
                0x7f040189,
                0x7f04018b,
                0x7f04018c,
                0x7f04018d,
                0x7f04018e,
                0x7f04019e,
                0x7f0401d0,
                0x7f0401fd,
                0x7f040206,
                0x7f040262,
                0x7f0402a8,
                0x7f040436,
                0x7f040467,
    };

    /**
     * Array value with a length of 127.
     */
    public static final int[] arrayId14 = new int[]{
                0x01010057,
                0x010100ae,
                0x7f040000,
                0x7f040001,
                0x7f040002,
                0x7f040003,
                0x7f040004,
                0x7f040005,
                0x7f040006,
                0x7f040007,
                0x7f040008,
                0x7f040009,
                0x7f04000a,
                0x7f04000b,
                0x7f04000c,
                0x7f04000e,
                0x7f04000f,
                0x7f040010,
                0x7f040011,
                0x7f040012,
                0x7f040013,
                0x7f040014,
                0x7f040015,
                0x7f040016,
                0x7f040017,
                0x7f040018,
                0x7f040019,
                0x7f04001a,
                0x7f04001b,
                0x7f04001c,
                0x7f04001d,
                0x7f04001e,
                0x7f04001f,
                0x7f040020,
                0x7f040024,
                0x7f040027,
                0x7f040028,
                0x7f040029,
                0x7f04002a,
                0x7f040040,
                0x7f040078,
                0x7f04008b,
                0x7f04008c,
                0x7f04008d,
                0x7f04008e,
                0x7f04008f,
                0x7f040095,
                0x7f040096,
                0x7f0400d2,
                0x7f0400db,
                0x7f04010c,
                0x7f04010d,
                0x7f04010e,
                0x7f040110,
                0x7f040111,
                0x7f040112,
                0x7f040113,
                0x7f040124,
                0x7f040126,
                0x7f040131,
                0x7f04014b,
                0x7f040176,
                0x7f040177,
                0x7f040178,
                0x7f04017c,
                0x7f040181,
                0x7f040192,
                0x7f040193,
                0x7f040197,
                0x7f040198,
                0x7f040199,
                0x7f040220,
                0x7f040230,
                0x7f0402ab,
                0x7f0402ac,
                0x7f0402ad,
                0x7f0402ae,
                0x7f0402b1,
                0x7f0402b2,
                0x7f0402b3,
                0x7f0402b4,
                0x7f0402b5,
                0x7f0402b6,
                0x7f0402b7,
                0x7f0402b8,
                0x7f0402b9,
                0x7f04033b,
                0x7f04033c,
                0x7f04033d,
                0x7f040364,
                0x7f040366,
                0x7f040372,
                0x7f040374,
                0x7f040375,
                0x7f040376,
                0x7f04038e,
                0x7f04038f,
                0x7f040390,
                0x7f040391,
                0x7f0403ec,
                0x7f0403ed,
                0x7f040414,
                0x7f04044d,
                0x7f04044f,
                0x7f040450,
                0x7f040451,
                0x7f040453,
                0x7f040454,
                0x7f040455,
                0x7f040456,
                0x7f04045c,
                0x7f04045d,
                0x7f04048d,
                0x7f04048e,
                0x7f040490,
                0x7f040491,
                0x7f0404b3,
                0x7f0404bc,
                0x7f0404bd,
                0x7f0404be,
                0x7f0404bf,
                0x7f0404c0,
                0x7f0404c1,
                0x7f0404c2,
                0x7f0404c3,
                0x7f0404c4,
                0x7f0404c5,
    };

    /**
     * Array value with a length of 1.
     */
    public static final int[] arrayId15 = new int[]{
                0x7f04002b,
    };

    /**
     * Array value with a length of 5.
     */
    public static final int[] arrayId16 = new int[]{
                0x010101a5,
                0x0101031f,
                0x01010647,
                0x7f04002c,
                0x7f04025e,
    };

    /**
     * Array value with a length of 4.
     */
    public static final int[] arrayId17 = new int[]{
                0x01010107,
                0x7f040090,
                0x7f040097,
                0x7f040098,
    };

    /**
     * Array value with a length of 109.
     */
    public static final int[] arrayId18 = new int[]{
                0x010100c4,
                0x010100d0,
                0x010100dc,
                0x010100f4,
                0x010100f5,
                0x010100f7,
                0x010100f8,
                0x010100f9,
                0x010100fa,
                0x0101011f,
                0x01010120,
                0x0101013f,
                0x01010140,
                0x0101031f,
                0x01010320,
                0x01010321,
                0x01010322,
                0x01010323,
                0x01010324,
                0x01010325,
                0x01010326,
                0x01010327,
                0x01010328,
                0x010103b5,
                0x010103b6,
                0x010103fa,
                0x01010440,
                0x7f04002f,
                0x7f04005c,
                0x7f04005d,
                0x7f04005e,
                0x7f0400ce,
                0x7f040138,
                0x7f040185,
                0x7f0401e9,
                0x7f0401ea,
                0x7f0401eb,
                0x7f0401ec,
                0x7f0401ed,
                0x7f0401ee,
                0x7f0401ef,
                0x7f0401f0,
                0x7f0401f1,
                0x7f0401f2,
                0x7f0401f3,
                0x7f0401f4,
                0x7f0401f5,
                0x7f0401f7,
                0x7f0401f8,
                0x7f0401f9,
                0x7f0401fa,
                0x7f0401fb,
                0x7f04026c,
                0x7f04026d,
                0x7f04026e,
                0x7f04026f,
                0x7f040270,
                0x7f040271,
                0x7f040272,
                0x7f040273,
                0x7f040274,
                0x7f040275,
                0x7f040276,
                0x7f040277,
                0x7f040278,
                0x7f040279,
                0x7f04027a,
                0x7f04027b,
                0x7f04027c,
                0x7f04027d,
                0x7f04027e,
                0x7f04027f,
                0x7f040280,
                0x7f040281,
                0x7f040282,
                0x7f040283,
                0x7f040284,
                0x7f040285,
                0x7f040286,
                0x7f040287,
                0x7f040288,
                0x7f040289,
                0x7f04028a,
                0x7f04028b,
                0x7f04028c,
                0x7f04028d,
                0x7f04028e,
                0x7f04028f,
                0x7f040290,
                0x7f040291,
                0x7f040292,
                0x7f040293,
                0x7f040294,
                0x7f040295,
                0x7f040297,
                0x7f040298,
                0x7f040299,
                0x7f04029a,
                0x7f04029b,
                0x7f04029c,
                0x7f04029d,
                0x7f04029e,
                0x7f040319,
                0x7f04031a,
                0x7f040343,
                0x7f04035b,
                0x7f0404a3,
                0x7f0404a5,
                0x7f0404b4,
    };

    /**
     * Array value with a length of 90.
     */
    public static final int[] arrayId19 = new int[]{
                0x010100c4,
                0x010100d5,
                0x010100d6,
                0x010100d7,
                0x010100d8,
                0x010100d9,
                0x010100dc,
                0x0101011f,
                0x01010120,
                0x0101013f,
                0x01010140,
                0x010103b3,
                0x010103b4,
                0x01010440,
                0x7f04005c,
                0x7f04005d,
                0x7f04005e,
                0x7f0400ce,
                0x7f040135,
                0x7f040138,
                0x7f0401e9,
                0x7f0401ea,
                0x7f0401eb,
                0x7f0401ec,
                0x7f0401ed,
                0x7f0401ee,
                0x7f0401ef,
                0x7f0401f0,
                0x7f0401f1,
                0x7f0401f2,
                0x7f0401f3,
                0x7f0401f4,
                0x7f0401f5,
                0x7f0401f7,
                0x7f0401f8,
                0x7f0401f9,
                0x7f0401fa,
                0x7f0401fb,
                0x7f040264,
                0x7f04026c,
                0x7f04026d,
                0x7f04026e,
                0x7f04026f,
                0x7f040270,
                0x7f040271,
                0x7f040272,
                0x7f040273,
                0x7f040274,
                0x7f040275,
                0x7f040276,
                0x7f040277,
                0x7f040278,
                0x7f040279,
                0x7f04027a,
                0x7f04027b,
                0x7f04027c,
                0x7f04027d,
                0x7f04027e,
                0x7f04027f,
                0x7f040280,
                0x7f040281,
                0x7f040282,
                0x7f040283,
                0x7f040284,
                0x7f040285,
                0x7f040286,
                0x7f040287,
                0x7f040288,
                0x7f040289,
                0x7f04028a,
                0x7f04028b,
                0x7f04028c,
                0x7f04028d,
                0x7f04028e,
                0x7f04028f,
                0x7f040290,
                0x7f040291,
                0x7f040292,
                0x7f040293,
                0x7f040294,
                0x7f040295,
                0x7f040297,
                0x7f040298,
                0x7f040299,
                0x7f04029a,
                0x7f04029b,
                0x7f04029c,
                0x7f04029d,
                0x7f04029e,
                0x7f0402a1,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId21 = new int[]{
                0x7f04013a,
                0x7f04035f,
    };

    /**
     * Array value with a length of 111.
     */
    public static final int[] arrayId22 = new int[]{
                0x010100c4,
                0x010100d0,
                0x010100dc,
                0x010100f4,
                0x010100f5,
                0x010100f7,
                0x010100f8,
                0x010100f9,
                0x010100fa,
                0x0101011f,
                0x01010120,
                0x0101013f,
                0x01010140,
                0x010101b5,
                0x010101b6,
                0x0101031f,
                0x01010320,
                0x01010321,
                0x01010322,
                0x01010323,
                0x01010324,
                0x01010325,
                0x01010326,
                0x01010327,
                0x01010328,
                0x010103b5,
                0x010103b6,
                0x010103fa,
                0x01010440,
                0x7f04002f,
                0x7f04005c,
                0x7f04005d,
                0x7f04005e,
                0x7f0400ce,
                0x7f040138,
                0x7f040175,
                0x7f040185,
                0x7f0401e9,
                0x7f0401ea,
                0x7f0401eb,
                0x7f0401ec,
                0x7f0401ed,
                0x7f0401ee,
                0x7f0401ef,
                0x7f0401f0,
                0x7f0401f1,
                0x7f0401f2,
                0x7f0401f3,
                0x7f0401f4,
                0x7f0401f5,
                0x7f0401f7,
                0x7f0401f8,
                0x7f0401f9,
                0x7f0401fa,
                0x7f0401fb,
                0x7f04026c,
                0x7f04026d,
                0x7f04026e,
                0x7f04026f,
                0x7f040270,
                0x7f040271,
                0x7f040272,
                0x7f040273,
                0x7f040274,
                0x7f040275,
                0x7f040276,
                0x7f040277,
                0x7f040278,
                0x7f040279,
                0x7f04027a,
                0x7f04027b,
                0x7f04027c,
                0x7f04027d,
                0x7f04027e,
                0x7f04027f,
                0x7f040280,
                0x7f040281,
                0x7f040282,
                0x7f040283,
                0x7f040284,
                0x7f040285,
                0x7f040286,
                0x7f040287,
                0x7f040288,
                0x7f040289,
                0x7f04028a,
                0x7f04028b,
                0x7f04028c,
                0x7f04028d,
                0x7f04028e,
                0x7f04028f,
                0x7f040290,
                0x7f040291,
                0x7f040292,
                0x7f040293,
                0x7f040294,
                0x7f040295,
                0x7f040297,
                0x7f040298,
                0x7f040299,
                0x7f04029a,
                0x7f04029b,
                0x7f04029c,
                0x7f04029d,
                0x7f04029e,
                0x7f040319,
                0x7f04031a,
                0x7f040343,
                0x7f04035b,
                0x7f0404a3,
                0x7f0404a5,
    };

    /**
     * Array value with a length of 9.
     */
    public static final int[] arrayId23 = new int[]{
                0x7f04003f,
                0x7f040162,
                0x7f040163,
                0x7f040164,
                0x7f040165,
                0x7f040166,
                0x7f040167,
                0x7f040169,
                0x7f04016a,
    };

    /**
     * Array value with a length of 8.
     */
    public static final int[] arrayId24 = new int[]{
                0x7f04003c,
                0x7f04003d,
                0x7f040059,
                0x7f04010b,
                0x7f04018a,
                0x7f04020b,
                0x7f0403eb,
                0x7f04046b,
    };

    /**
     * Array value with a length of 7.
     */
    public static final int[] arrayId25 = new int[]{
                0x7f0401fe,
                0x7f0401ff,
                0x7f040200,
                0x7f040201,
                0x7f040202,
                0x7f040203,
                0x7f040204,
    };

    /**
     * Array value with a length of 10.
     */
    public static final int[] arrayId26 = new int[]{
                0x01010532,
                0x01010533,
                0x0101053f,
                0x0101056f,
                0x01010570,
                0x7f0401fc,
                0x7f040205,
                0x7f040206,
                0x7f040207,
                0x7f0404aa,
    };

    /**
     * Array value with a length of 12.
     */
    public static final int[] arrayId27 = new int[]{
                0x0101019d,
                0x0101019e,
                0x010101a1,
                0x010101a2,
                0x010101a3,
                0x010101a4,
                0x01010201,
                0x0101020b,
                0x01010510,
                0x01010511,
                0x01010512,
                0x01010513,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId28 = new int[]{
                0x010101a5,
                0x01010514,
    };

    /**
     * Array value with a length of 9.
     */
    public static final int[] arrayId29 = new int[]{
                0x7f04002e,
                0x7f040089,
                0x7f04014a,
                0x7f04015f,
                0x7f040332,
                0x7f040380,
                0x7f040381,
                0x7f040382,
                0x7f0404b6,
    };

    /**
     * Array value with a length of 18.
     */
    public static final int[] arrayId30 = new int[]{
                0x0101031f,
                0x01010320,
                0x01010321,
                0x01010322,
                0x01010323,
                0x01010324,
                0x01010325,
                0x01010326,
                0x01010327,
                0x01010328,
                0x010103fa,
                0x01010440,
                0x7f040161,
                0x7f04020a,
                0x7f040319,
                0x7f04031b,
                0x7f0404a3,
                0x7f0404a5,
    };

    /**
     * Array value with a length of 20.
     */
    public static final int[] arrayId31 = new int[]{
                0x0101031f,
                0x01010322,
                0x01010323,
                0x01010324,
                0x01010325,
                0x01010326,
                0x01010327,
                0x01010328,
                0x010103fa,
                0x01010440,
                0x7f040161,
                0x7f04020a,
                0x7f040319,
                0x7f04031b,
                0x7f0404a3,
                0x7f0404a5,
                0x7f0404b8,
                0x7f0404b9,
                0x7f0404ba,
                0x7f0404bb,
    };

    /**
     * Array value with a length of 12.
     */
    public static final int[] arrayId32 = new int[]{
                0x7f040161,
                0x7f040185,
                0x7f04020a,
                0x7f04025b,
                0x7f04031b,
                0x7f040343,
                0x7f040346,
                0x7f040347,
                0x7f040348,
                0x7f040349,
                0x7f0403d1,
                0x7f0404a3,
    };

    /**
     * Array value with a length of 20.
     */
    public static final int[] arrayId33 = new int[]{
                0x0101031f,
                0x01010322,
                0x01010323,
                0x01010324,
                0x01010325,
                0x01010326,
                0x01010327,
                0x01010328,
                0x010103fa,
                0x01010440,
                0x7f040161,
                0x7f04020a,
                0x7f040319,
                0x7f04031b,
                0x7f0404a3,
                0x7f0404a5,
                0x7f0404b7,
                0x7f0404b8,
                0x7f0404b9,
                0x7f0404ba,
    };

    /**
     * Array value with a length of 10.
     */
    public static final int[] arrayId34 = new int[]{
                0x7f04020a,
                0x7f04031b,
                0x7f04031c,
                0x7f04031d,
                0x7f04032b,
                0x7f04032d,
                0x7f04032e,
                0x7f0404a7,
                0x7f0404a8,
                0x7f0404a9,
    };

    /**
     * Array value with a length of 67.
     */
    public static final int[] arrayId35 = new int[]{
                0x010100c4,
                0x010100f4,
                0x010100f5,
                0x010100f7,
                0x010100f8,
                0x010100f9,
                0x010100fa,
                0x010103b5,
                0x010103b6,
                0x7f04005c,
                0x7f04005d,
                0x7f04005e,
                0x7f0400ce,
                0x7f040138,
                0x7f04026c,
                0x7f04026d,
                0x7f04026e,
                0x7f04026f,
                0x7f040270,
                0x7f040271,
                0x7f040272,
                0x7f040273,
                0x7f040274,
                0x7f040275,
                0x7f040276,
                0x7f040277,
                0x7f040278,
                0x7f040279,
                0x7f04027a,
                0x7f04027b,
                0x7f04027c,
                0x7f04027d,
                0x7f04027e,
                0x7f04027f,
                0x7f040280,
                0x7f040281,
                0x7f040282,
                0x7f040283,
                0x7f040284,
                0x7f040285,
                0x7f040286,
                0x7f040287,
                0x7f040288,
                0x7f040289,
                0x7f04028a,
                0x7f04028c,
                0x7f04028d,
                0x7f04028e,
                0x7f04028f,
                0x7f040290,
                0x7f040291,
                0x7f040292,
                0x7f040293,
                0x7f040294,
                0x7f040295,
                0x7f040297,
                0x7f040298,
                0x7f040299,
                0x7f04029a,
                0x7f04029b,
                0x7f04029c,
                0x7f04029d,
                0x7f04029e,
                0x7f0402e6,
                0x7f0402ea,
                0x7f0402fe,
                0x7f040303,
    };

    /**
     * Array value with a length of 9.
     */
    public static final int[] arrayId36 = new int[]{
                0x010100af,
                0x010100c4,
                0x01010126,
                0x01010127,
                0x01010128,
                0x7f04017a,
                0x7f04017f,
                0x7f0402eb,
                0x7f0403be,
    };

    /**
     * Array value with a length of 4.
     */
    public static final int[] arrayId37 = new int[]{
                0x010100b3,
                0x010100f4,
                0x010100f5,
                0x01010181,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId38 = new int[]{
                0x010102ac,
                0x010102ad,
    };

    /**
     * Array value with a length of 6.
     */
    public static final int[] arrayId39 = new int[]{
                0x0101000e,
                0x010100d0,
                0x01010194,
                0x010101de,
                0x010101df,
                0x010101e0,
    };

    /**
     * Array value with a length of 23.
     */
    public static final int[] arrayId40 = new int[]{
                0x01010002,
                0x0101000e,
                0x010100d0,
                0x01010106,
                0x01010194,
                0x010101de,
                0x010101df,
                0x010101e1,
                0x010101e2,
                0x010101e3,
                0x010101e4,
                0x010101e5,
                0x0101026f,
                0x7f04000d,
                0x7f040021,
                0x7f040023,
                0x7f04002d,
                0x7f04013b,
                0x7f04022b,
                0x7f04022c,
                0x7f04032a,
                0x7f0403bc,
                0x7f040493,
    };

    /**
     * Array value with a length of 9.
     */
    public static final int[] arrayId41 = new int[]{
                0x010100ae,
                0x0101012c,
                0x0101012d,
                0x0101012e,
                0x0101012f,
                0x01010130,
                0x01010131,
                0x7f04036b,
                0x7f040402,
    };

    /**
     * Array value with a length of 6.
     */
    public static final int[] arrayId42 = new int[]{
                0x7f040304,
                0x7f040305,
                0x7f040306,
                0x7f040307,
                0x7f040308,
                0x7f040309,
    };

    /**
     * Array value with a length of 6.
     */
    public static final int[] arrayId43 = new int[]{
                0x7f04002f,
                0x7f040185,
                0x7f040318,
                0x7f04031a,
                0x7f040343,
                0x7f0404a3,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId44 = new int[]{
                0x7f04032c,
                0x7f04032f,
    };

    /**
     * Array value with a length of 6.
     */
    public static final int[] arrayId45 = new int[]{
                0x7f040033,
                0x7f040160,
                0x7f040264,
                0x7f04030a,
                0x7f040319,
                0x7f0403c0,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId46 = new int[]{
                0x7f04016f,
                0x7f040265,
    };

    /**
     * Array value with a length of 3.
     */
    public static final int[] arrayId47 = new int[]{
                0x7f040433,
                0x7f040434,
                0x7f040435,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId48 = new int[]{
                0x7f0400f3,
                0x7f040432,
    };

    /**
     * Array value with a length of 12.
     */
    public static final int[] arrayId49 = new int[]{
                0x7f040182,
                0x7f040183,
                0x7f040184,
                0x7f0402a7,
                0x7f0402e2,
                0x7f0402e9,
                0x7f04031e,
                0x7f040326,
                0x7f040330,
                0x7f040495,
                0x7f040496,
                0x7f040497,
    };

    /**
     * Array value with a length of 3.
     */
    public static final int[] arrayId50 = new int[]{
                0x01010176,
                0x010102c9,
                0x7f040331,
    };

    /**
     * Array value with a length of 1.
     */
    public static final int[] arrayId51 = new int[]{
                0x7f0403f7,
    };

    /**
     * Array value with a length of 5.
     */
    public static final int[] arrayId52 = new int[]{
                0x010100dc,
                0x0101031f,
                0x7f04028b,
                0x7f040319,
                0x7f0404b4,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId53 = new int[]{
                0x7f040333,
                0x7f040339,
    };

    /**
     * Array value with a length of 17.
     */
    public static final int[] arrayId54 = new int[]{
                0x010100da,
                0x0101011f,
                0x01010220,
                0x01010264,
                0x7f0400f8,
                0x7f040134,
                0x7f040170,
                0x7f04020d,
                0x7f04022d,
                0x7f040263,
                0x7f04036f,
                0x7f040370,
                0x7f04038c,
                0x7f04038d,
                0x7f040407,
                0x7f040410,
                0x7f0404b5,
    };

    /**
     * Array value with a length of 5.
     */
    public static final int[] arrayId55 = new int[]{
                0x010100b2,
                0x01010176,
                0x0101017b,
                0x01010262,
                0x7f040365,
    };

    /**
     * Array value with a length of 2.
     */
    public static final int[] arrayId56 = new int[]{
                0x010100d0,
                0x7f040139,
    };

    /**
     * Array value with a length of 6.
     */
    public static final int[] arrayId57 = new int[]{
                0x0101011c,
                0x01010194,
                0x01010195,
                0x01010196,
                0x0101030c,
                0x0101030d,
    };

    /**
     * Array value with a length of 1.
     */
    public static final int[] arrayId58 = new int[]{
                0x01010199,
    };

    /**
     * Array value with a length of 1.
     */
    public static final int[] arrayId59 = new int[]{
                0x7f040171,
    };

    /**
     * Array value with a length of 14.
     */
    public static final int[] arrayId60 = new int[]{
                0x01010124,
                0x01010125,
                0x01010142,
                0x7f0403c1,
                0x7f0403ee,
                0x7f040412,
                0x7f040413,
                0x7f040415,
                0x7f040471,
                0x7f040472,
                0x7f040473,
                0x7f040499,
                0x7f0404a0,
                0x7f0404a1,
    };

    /**
     * Array value with a length of 16.
     */
    public static final int[] arrayId61 = new int[]{
                0x01010095,
                0x01010096,
                0x01010097,
                0x01010098,
                0x0101009a,
                0x0101009b,
                0x01010161,
                0x01010162,
                0x01010163,
                0x01010164,
                0x010103ac,
                0x01010585,
                0x7f0401fd,
                0x7f040206,
                0x7f040436,
                0x7f040467,
    };

    /**
     * Array value with a length of 30.
     */
    public static final int[] arrayId62 = new int[]{
                0x010100af,
                0x01010140,
                0x7f040091,
                0x7f040100,
                0x7f040101,
                0x7f04013c,
                0x7f04013d,
                0x7f04013e,
                0x7f04013f,
                0x7f040140,
                0x7f040141,
                0x7f0402ba,
                0x7f0402bb,
                0x7f0402e4,
                0x7f0402fc,
                0x7f040320,
                0x7f040321,
                0x7f040365,
                0x7f040408,
                0x7f04040a,
                0x7f04040b,
                0x7f04047e,
                0x7f040482,
                0x7f040483,
                0x7f040484,
                0x7f040485,
                0x7f040486,
                0x7f040487,
                0x7f040489,
                0x7f04048a,
    };

    /**
     * Array value with a length of 11.
     */
    public static final int[] arrayId63 = new int[]{
                0x01010320,
                0x01010321,
                0x01010322,
                0x01010323,
                0x01010324,
                0x01010325,
                0x01010326,
                0x01010327,
                0x01010328,
                0x010103fa,
                0x01010440,
    };

    /**
     * Array value with a length of 11.
     */
    public static final int[] arrayId64 = new int[]{
                0x010100d0,
                0x7f040046,
                0x7f040136,
                0x7f040137,
                0x7f040194,
                0x7f040265,
                0x7f040316,
                0x7f040343,
                0x7f0403f1,
                0x7f0404a2,
                0x7f0404a4,
    };

    /**
     * Array value with a length of 5.
     */
    public static final int[] arrayId65 = new int[]{
                0x7f040139,
                0x7f040378,
                0x7f040379,
                0x7f04037a,
                0x7f04037b,
    };

    /**
     * Array value with a length of 5.
     */
    public static final int[] arrayId66 = new int[]{
                0x01010000,
                0x010100da,
                0x7f040335,
                0x7f040338,
                0x7f040469,
    };

    /**
     * Array value with a length of 3.
     */
    public static final int[] arrayId67 = new int[]{
                0x010100d4,
                0x7f040051,
                0x7f040052,
    };

    /**
     * Array value with a length of 3.
     */
    public static final int[] arrayId68 = new int[]{
                0x010100d0,
                0x010100f2,
                0x010100f3,
    };

}
