/*
 * Holds two groups of static data in a class that is never instantiated. The first group is int
 * constants with small non-negative values from 0 to 73. The second is int arrays of much larger
 * values, ranging in length from 0 (d and z) to 127 (E). A constant works as a zero-based position
 * and is valid only against an array longer than it, and nothing in this class ties a given
 * constant to a given array. Many values recur across arrays at different positions, so a position
 * that fits one array says nothing about another.
 */
package app.ids;

/**
 * Attribute index constants and styleable attribute arrays.
 */
public final class ThemeIds {
    /**
     * This private constructor is the only one, so outside code can neither create a ThemeIds nor
     * subclass it. Every field is reached statically, as in ThemeIds.A0 or ThemeIds.a.
     */
    private ThemeIds() {}

    /**
     * Each int field in this list is a constant variable (static, final, primitive and set from a
     * literal), so javac copies its value into every class that reads it. A reader compiled
     * against an old value keeps that value until it is itself recompiled. Reading only these
     * constants does not initialize ThemeIds, so it never creates the arrays below.
     */
    public static final int A0 = 12;
    public static final int A1 = 34;
    public static final int A2 = 11;
    public static final int A3 = 5;
    /**
     * Many constants here share a value: A5, B4, F2, G, G5 and H2 are all 0, and A8, B5 and H are
     * all 1. Equal values do not tie the fields together, so changing one name's value leaves the
     * others as they are.
     */
    public static final int A5 = 0;
    public static final int A6 = 9;
    public static final int A8 = 1;
    /**
     * No value in this list is negative and the largest is 73 (S9), which fits their use as
     * zero-based positions. A position p is valid only for an array whose length exceeds p. Array
     * a has 29 entries, so 12 (A0) reads a[12], which is 2130969025. By contrast 34 (A1) is past
     * a's last position, 28, and throws ArrayIndexOutOfBoundsException.
     */
    public static final int A9 = 53;
    public static final int B0 = 13;
    public static final int B1 = 35;
    public static final int B2 = 12;
    public static final int B3 = 6;
    public static final int B4 = 0;
    public static final int B5 = 1;
    public static final int B8 = 2;
    public static final int B9 = 54;
    public static final int C0 = 14;
    public static final int C1 = 36;
    public static final int C2 = 15;
    public static final int C3 = 7;
    public static final int C4 = 1;
    public static final int C5 = 2;
    public static final int C8 = 3;
    public static final int C9 = 55;
    public static final int D0 = 15;
    public static final int D1 = 37;
    public static final int D2 = 16;
    public static final int D3 = 8;
    public static final int D4 = 2;
    public static final int D5 = 3;
    public static final int D6 = 2;
    public static final int D8 = 4;
    public static final int D9 = 56;
    public static final int E0 = 16;
    public static final int E1 = 39;
    public static final int E3 = 9;
    public static final int E4 = 3;
    public static final int E5 = 4;
    public static final int E6 = 3;
    public static final int E8 = 5;
    public static final int E9 = 57;
    public static final int F0 = 17;
    public static final int F1 = 40;
    public static final int F2 = 0;
    public static final int F3 = 10;
    public static final int F4 = 4;
    public static final int F6 = 4;
    public static final int F8 = 6;
    public static final int F9 = 58;
    /**
     * Names are case-sensitive, and int and int[] fields share one namespace. So G, G0 and the
     * array g are three separate fields, and A0, a0, the array a and the array A are four. A slip
     * in case silently selects another field when the types match, and fails to compile when they
     * do not.
     */
    public static final int G = 0;
    public static final int G0 = 18;
    public static final int G1 = 41;
    public static final int G3 = 11;
    public static final int G4 = 6;
    public static final int G5 = 0;
    public static final int G6 = 5;
    public static final int G8 = 7;
    public static final int G9 = 59;
    public static final int H = 1;
    public static final int H0 = 19;
    public static final int H2 = 0;
    public static final int H3 = 12;
    public static final int H4 = 7;
    public static final int H5 = 1;
    public static final int H6 = 6;
    public static final int H7 = 0;
    public static final int H8 = 8;
    public static final int H9 = 60;
    public static final int I = 2;
    public static final int I0 = 20;
    public static final int I1 = 0;
    public static final int I2 = 1;
    public static final int I3 = 13;
    public static final int I4 = 8;
    public static final int I5 = 2;
    public static final int I7 = 1;
    public static final int I8 = 9;
    public static final int I9 = 61;
    public static final int J = 3;
    public static final int J0 = 21;
    public static final int J1 = 1;
    public static final int J3 = 14;
    public static final int J4 = 9;
    public static final int J5 = 3;
    public static final int J6 = 0;
    public static final int J7 = 2;
    public static final int J8 = 10;
    /**
     * J9 holds 64, which is in range only for arrays of at least 65 entries, such as E with 127.
     * Against a (29 entries) or g (8 entries) the same value throws
     * ArrayIndexOutOfBoundsException, because the bound is checked against each array's own length
     * at run time.
     */
    public static final int J9 = 64;
    public static final int K = 4;
    public static final int K0 = 23;
    public static final int K1 = 2;
    public static final int K3 = 15;
    public static final int K4 = 10;
    public static final int K5 = 4;
    public static final int K6 = 2;
    public static final int K7 = 3;
    public static final int K8 = 11;
    public static final int K9 = 65;
    public static final int L = 5;
    public static final int L1 = 3;
    public static final int L3 = 16;
    public static final int L5 = 5;
    public static final int L6 = 3;
    public static final int L7 = 4;
    public static final int L8 = 12;
    public static final int L9 = 66;
    public static final int M = 6;
    public static final int M1 = 4;
    public static final int M2 = 0;
    public static final int M3 = 19;
    public static final int M5 = 6;
    public static final int M6 = 4;
    public static final int M7 = 5;
    public static final int M8 = 13;
    public static final int M9 = 67;
    public static final int N = 7;
    public static final int N1 = 5;
    public static final int N2 = 1;
    public static final int N3 = 20;
    public static final int N5 = 7;
    public static final int N6 = 5;
    public static final int N7 = 6;
    public static final int N8 = 14;
    public static final int N9 = 68;
    public static final int O = 8;
    public static final int O0 = 3;
    public static final int O1 = 6;
    public static final int O2 = 2;
    public static final int O3 = 21;
    public static final int O4 = 0;
    public static final int O5 = 8;
    public static final int O6 = 6;
    public static final int O7 = 7;
    public static final int O8 = 15;
    public static final int O9 = 69;
    public static final int P = 9;
    public static final int P4 = 1;
    public static final int P5 = 9;
    public static final int P6 = 7;
    public static final int P7 = 8;
    public static final int P8 = 16;
    public static final int P9 = 70;
    public static final int Q = 10;
    public static final int Q0 = 0;
    public static final int Q3 = 0;
    public static final int Q5 = 10;
    public static final int Q6 = 8;
    public static final int Q7 = 9;
    public static final int Q8 = 17;
    public static final int Q9 = 71;
    public static final int R = 11;
    public static final int R1 = 0;
    public static final int R3 = 1;
    public static final int R4 = 0;
    public static final int R5 = 11;
    public static final int R6 = 9;
    public static final int R7 = 10;
    public static final int R8 = 18;
    public static final int R9 = 72;
    public static final int S = 12;
    public static final int S1 = 1;
    public static final int S3 = 2;
    public static final int S4 = 1;
    public static final int S5 = 12;
    public static final int S6 = 10;
    public static final int S7 = 11;
    public static final int S8 = 19;
    public static final int S9 = 73;
    public static final int T = 13;
    public static final int T0 = 0;
    public static final int T3 = 3;
    public static final int T5 = 13;
    public static final int T6 = 11;
    public static final int T7 = 12;
    public static final int T8 = 20;
    public static final int U = 14;
    public static final int U0 = 1;
    public static final int U1 = 0;
    public static final int U4 = 0;
    public static final int U5 = 14;
    public static final int U6 = 12;
    public static final int U7 = 13;
    public static final int U8 = 21;
    /**
     * U9's value 0 is inlined at each use, so compiled callers hold only the number and no
     * reference to this field. Finding its uses therefore means searching source for the name, and
     * a search for the value 0 would also hit the many other zero-valued constants here.
     */
    public static final int U9 = 0;
    public static final int V = 15;
    public static final int V0 = 3;
    public static final int V1 = 1;
    public static final int V3 = 1;
    public static final int V4 = 1;
    public static final int V5 = 15;
    public static final int V6 = 13;
    public static final int V7 = 14;
    public static final int V8 = 22;
    public static final int V9 = 1;
    public static final int W = 16;
    public static final int W0 = 4;
    public static final int W1 = 2;
    public static final int W3 = 2;
    public static final int W4 = 2;
    public static final int W6 = 14;
    public static final int W7 = 15;
    public static final int W8 = 23;
    public static final int W9 = 2;
    public static final int X = 17;
    public static final int X0 = 5;
    public static final int X3 = 3;
    public static final int X4 = 3;
    public static final int X6 = 15;
    public static final int X7 = 16;
    public static final int X8 = 24;
    public static final int Y = 18;
    public static final int Y0 = 6;
    public static final int Y3 = 4;
    public static final int Y4 = 4;
    public static final int Y6 = 16;
    public static final int Y7 = 17;
    public static final int Y8 = 25;
    public static final int Z = 19;
    public static final int Z0 = 7;
    public static final int Z3 = 5;
    public static final int Z4 = 5;
    public static final int Z6 = 17;
    public static final int Z7 = 18;
    public static final int Z8 = 26;
    public static final int Z9 = 0;
    public static final int a0 = 20;
    public static final int a1 = 8;
    public static final int a4 = 7;
    public static final int a5 = 6;
    public static final int a7 = 18;
    public static final int a8 = 19;
    public static final int a9 = 27;
    public static final int aa = 1;
    public static final int b0 = 21;
    public static final int b1 = 9;
    public static final int b4 = 8;
    public static final int b7 = 19;
    public static final int b8 = 20;
    public static final int b9 = 28;
    public static final int ba = 2;
    public static final int c0 = 22;
    public static final int c1 = 10;
    public static final int c4 = 9;
    public static final int c5 = 0;
    public static final int c7 = 20;
    public static final int c8 = 21;
    public static final int c9 = 29;
    public static final int ca = 3;
    public static final int d0 = 23;
    public static final int d1 = 11;
    public static final int d4 = 10;
    public static final int d5 = 1;
    public static final int d7 = 21;
    public static final int d8 = 22;
    public static final int d9 = 30;
    public static final int da = 4;
    public static final int e0 = 24;
    public static final int e1 = 12;
    public static final int e5 = 2;
    public static final int e6 = 0;
    public static final int e7 = 22;
    public static final int e8 = 23;
    public static final int e9 = 31;
    public static final int ea = 5;
    public static final int f0 = 25;
    public static final int f1 = 13;
    public static final int f4 = 0;
    public static final int f7 = 23;
    public static final int f8 = 24;
    public static final int f9 = 32;
    public static final int fa = 6;
    public static final int g0 = 26;
    public static final int g1 = 14;
    public static final int g3 = 0;
    public static final int g4 = 1;
    public static final int g5 = 0;
    public static final int g6 = 0;
    public static final int g7 = 24;
    public static final int g8 = 25;
    public static final int g9 = 33;
    public static final int ga = 7;
    public static final int h1 = 15;
    public static final int h3 = 1;
    public static final int h4 = 2;
    public static final int h5 = 1;
    public static final int h6 = 1;
    public static final int h7 = 25;
    public static final int h8 = 26;
    public static final int h9 = 34;
    public static final int ha = 8;
    public static final int i1 = 16;
    public static final int i3 = 2;
    public static final int i4 = 3;
    public static final int i5 = 2;
    public static final int i7 = 26;
    public static final int i9 = 35;
    public static final int j1 = 17;
    public static final int j3 = 3;
    public static final int j4 = 4;
    public static final int j7 = 27;
    public static final int j8 = 0;
    public static final int j9 = 36;
    public static final int k0 = 0;
    public static final int k1 = 18;
    public static final int k3 = 4;
    public static final int k4 = 5;
    public static final int k6 = 0;
    public static final int k7 = 28;
    public static final int k8 = 1;
    public static final int k9 = 37;
    /**
     * l through t run from 0 to 8 in steps of one, as w, x and y run from 0 to 2. Each value still
     * counts only against the length of the array it is used with.
     */
    public static final int l = 0;
    public static final int l0 = 1;
    public static final int l1 = 19;
    public static final int l4 = 6;
    public static final int l5 = 0;
    public static final int l7 = 29;
    public static final int l8 = 2;
    public static final int l9 = 38;
    public static final int m = 1;
    public static final int m0 = 2;
    public static final int m1 = 20;
    public static final int m2 = 0;
    public static final int m4 = 7;
    public static final int m5 = 1;
    public static final int m8 = 3;
    public static final int m9 = 39;
    public static final int n = 2;
    public static final int n1 = 21;
    public static final int n2 = 1;
    public static final int n3 = 0;
    public static final int n4 = 8;
    public static final int n5 = 2;
    public static final int n6 = 0;
    public static final int n8 = 4;
    public static final int n9 = 40;
    public static final int o = 3;
    public static final int o0 = 0;
    public static final int o1 = 22;
    public static final int o3 = 1;
    public static final int o4 = 9;
    public static final int o5 = 3;
    public static final int o7 = 0;
    public static final int o8 = 5;
    public static final int o9 = 41;
    public static final int p = 4;
    public static final int p0 = 1;
    public static final int p1 = 23;
    public static final int p2 = 0;
    public static final int p3 = 2;
    public static final int p5 = 4;
    public static final int p7 = 1;
    public static final int p8 = 6;
    public static final int p9 = 42;
    public static final int q = 5;
    public static final int q0 = 2;
    public static final int q1 = 24;
    public static final int q2 = 1;
    public static final int q3 = 3;
    public static final int q4 = 0;
    public static final int q7 = 2;
    public static final int q8 = 7;
    public static final int q9 = 43;
    public static final int r = 6;
    public static final int r0 = 3;
    public static final int r1 = 25;
    public static final int r2 = 2;
    public static final int r3 = 4;
    public static final int r4 = 1;
    public static final int r6 = 0;
    public static final int r7 = 3;
    public static final int r8 = 8;
    public static final int r9 = 44;
    public static final int s = 7;
    public static final int s0 = 4;
    public static final int s1 = 26;
    public static final int s2 = 3;
    public static final int s3 = 5;
    public static final int s4 = 2;
    public static final int s6 = 1;
    public static final int s7 = 4;
    public static final int s8 = 9;
    public static final int s9 = 45;
    public static final int t = 8;
    public static final int t0 = 5;
    public static final int t1 = 27;
    public static final int t2 = 4;
    public static final int t3 = 6;
    public static final int t4 = 3;
    public static final int t6 = 2;
    public static final int t7 = 5;
    public static final int t8 = 10;
    public static final int t9 = 46;
    public static final int u0 = 6;
    public static final int u1 = 28;
    public static final int u2 = 5;
    public static final int u4 = 4;
    public static final int u6 = 3;
    public static final int u7 = 6;
    public static final int u8 = 12;
    public static final int u9 = 47;
    public static final int v0 = 7;
    public static final int v1 = 29;
    public static final int v2 = 6;
    public static final int v3 = 0;
    public static final int v4 = 5;
    public static final int v6 = 4;
    public static final int v7 = 7;
    public static final int v8 = 14;
    public static final int v9 = 48;
    public static final int w = 0;
    public static final int w0 = 8;
    public static final int w1 = 30;
    public static final int w2 = 7;
    public static final int w3 = 1;
    public static final int w4 = 6;
    public static final int w6 = 5;
    public static final int w7 = 8;
    public static final int w9 = 49;
    public static final int x = 1;
    public static final int x0 = 9;
    public static final int x1 = 31;
    public static final int x2 = 8;
    public static final int x3 = 2;
    public static final int x4 = 7;
    public static final int x6 = 6;
    public static final int x7 = 9;
    public static final int x8 = 0;
    public static final int x9 = 50;
    public static final int y = 2;
    public static final int y0 = 10;
    public static final int y1 = 32;
    public static final int y2 = 9;
    public static final int y3 = 3;
    public static final int y4 = 11;
    public static final int y6 = 7;
    public static final int y9 = 51;
    public static final int z0 = 11;
    public static final int z1 = 33;
    public static final int z2 = 10;
    public static final int z3 = 4;
    public static final int z4 = 12;
    public static final int z6 = 8;
    public static final int z8 = 0;
    /**
     * z9 closes the constants. Adding or renumbering one changes no array here, because the arrays
     * are built from their own literals and never read these constants.
     */
    public static final int z9 = 52;

    /**
     * These int[] fields are not constant variables, so javac places their initializers in the
     * class's static initializer. The JVM runs that initializer at most once, when ThemeIds is
     * first initialized (for instance on the first read of any array field), and every reader then
     * gets the same array object. final fixes only the reference, not the elements, so any element
     * assignment would be seen by all readers; the contents are to be treated as read-only.
     */
    public static final int[] a = {2130968655, 2130968663, 2130968664, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928,
            2130968929, 2130968971, 2130968991, 2130968992, 2130969025, 2130969160, 2130969169, 2130969184,
            2130969185, 2130969189, 2130969214, 2130969238, 2130969382, 2130969543, 2130969603, 2130969612,
            2130969613, 2130969763, 2130969767, 2130969914, 2130969928};
    /**
     * b and c each hold one entry, so 0 is their only valid position. c's value, 16843071, is also
     * position 0 of N0, so c[0] equals N0[0] although the arrays hold 1 and 13 entries.
     */
    public static final int[] b = {16842931};
    public static final int[] c = {16843071};
    /**
     * d and z have length 0, so every position throws and a loop over either runs zero times. They
     * are still two distinct objects: d == z is false, while Arrays.equals(d, z) is true.
     */
    public static final int[] d = new int[0];
    /**
     * e matches a at positions 0 and 1 (2130968655 and 2130968663) but not at 2, where e holds
     * 2130968838 and a holds 2130968664. A shared start therefore does not make positions in one
     * array valid for the other, and e has only 6 entries to a's 29.
     */
    public static final int[] e = {2130968655, 2130968663, 2130968838, 2130969160, 2130969767, 2130969928};
    public static final int[] f = {2130969052, 2130969221};
    public static final int[] g = {16842994, 2130968740, 2130968743, 2130969370, 2130969371, 2130969538, 2130969691, 2130969711};
    /**
     * h and A7 hold the same six values in the same order, yet are separate arrays. h == A7 is
     * false, Arrays.equals(h, A7) is true, and an element written into one is not seen through the
     * other.
     */
    public static final int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at position 1 in i but at position 0 in both j and B7, a small case of a value
     * whose position depends on the array that holds it.
     */
    public static final int[] i = {16842960, 16843161};
    public static final int[] j = {16843161, 16843849, 16843850, 16843851};
    /**
     * k has 9 entries and holds 2130969025 at position 3. The same value is at position 12 in a, 2
     * in i0 and 0 in j2, one of many values repeated across these arrays at different positions.
     */
    public static final int[] k = {16842964, 16843919, 16844096, 2130969025, 2130969054, 2130969358, 2130969359, 2130969360,
            2130969753};
    public static final int[] u = {2130969744, 2130969745, 2130969749, 2130969750};
    public static final int[] v = {2130969353, 2130969354, 2130969355};
    public static final int[] z = new int[0];
    public static final int[] A = {16843033, 2130969730, 2130969911, 2130969912};
    public static final int[] B = {16843074, 2130969904, 2130969905, 2130969906};
    public static final int[] C = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 16842804 opens C, D, S0, f5, o6, p6, T9 and Y9, so position 0 yields the same value in each
     * of them even though their lengths differ, for example 22 entries in D and 7 in C.
     */
    public static final int[] D = {16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969005, 2130969006,
            2130969007, 2130969008, 2130969010, 2130969011, 2130969012, 2130969013, 2130969029, 2130969087,
            2130969123, 2130969132, 2130969269, 2130969362, 2130969815, 2130969872};
    /**
     * E holds 127 entries, positions 0 to 126, so every index constant in this class, up to the
     * largest, 73, is a valid position in it. The same 73 would throw against a (29 entries) or F
     * (27 entries).
     */
    public static final int[] E = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968617, 2130968621, 2130968622, 2130968623, 2130968624, 2130968645,
            2130968710, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968745, 2130968746,
            2130968782, 2130968793, 2130968852, 2130968853, 2130968854, 2130968856, 2130968857, 2130968858,
            2130968859, 2130968884, 2130968886, 2130968908, 2130968939, 2130968988, 2130968989, 2130968990,
            2130968994, 2130968999, 2130969018, 2130969019, 2130969022, 2130969023, 2130969024, 2130969184,
            2130969202, 2130969366, 2130969367, 2130969368, 2130969369, 2130969372, 2130969373, 2130969374,
            2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969575, 2130969576,
            2130969577, 2130969602, 2130969604, 2130969620, 2130969622, 2130969623, 2130969624, 2130969661,
            2130969663, 2130969664, 2130969665, 2130969721, 2130969722, 2130969779, 2130969838, 2130969840,
            2130969841, 2130969842, 2130969844, 2130969845, 2130969846, 2130969847, 2130969858, 2130969860,
            2130969931, 2130969932, 2130969934, 2130969935, 2130969987, 2130970003, 2130970004, 2130970005,
            2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012};
    public static final int[] F = {2130968643, 2130968656, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673,
            2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968683, 2130969186, 2130969187, 2130969268, 2130969467, 2130969471, 2130969550,
            2130969553, 2130969985, 2130969986};
    public static final int[] h0 = {16843065, 2130969165, 2130969215, 2130969220, 2130969482, 2130969682, 2130969684, 2130969944,
            2130969947, 2130969954};
    public static final int[] i0 = {2130968620, 2130968665, 2130969025, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
            2130969077, 2130969078, 2130969170, 2130969476, 2130969542, 2130969567, 2130969569, 2130969570,
            2130969634};
    public static final int[] j0 = {16843072, 2130968914, 2130969232, 2130969669, 2130969677};
    public static final int[] n0 = {16843039, 16843040, 16843840, 2130968665, 2130968692, 2130968693, 2130968694, 2130968695,
            2130968698, 2130968700, 2130968701, 2130968702, 2130968703, 2130969141, 2130969414, 2130969415,
            2130969416, 2130969567, 2130969569, 2130969570, 2130969574, 2130969669, 2130969677, 2130969681};
    public static final int[] L0 = {2130968625};
    public static final int[] M0 = {2130969619, 2130969680};
    public static final int[] N0 = {16843071, 16843072, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762,
            2130968930, 2130968931, 2130968933, 2130968934, 2130968936};
    public static final int[] P0 = {2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771,
            2130968772, 2130968773, 2130968774};
    public static final int[] R0 = {16843016, 2130968779, 2130968780, 2130968781};
    /**
     * S0 has 42 entries, and the pair 2130969669, 2130969677 sits inside it at positions 37 and
     * 38.
     */
    public static final int[] S0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968785, 2130968786,
            2130968790, 2130968791, 2130968794, 2130968795, 2130968796, 2130968798, 2130968799, 2130968800,
            2130968801, 2130968802, 2130968803, 2130968804, 2130968809, 2130968810, 2130968811, 2130968813,
            2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130969041,
            2130969167, 2130969190, 2130969194, 2130969642, 2130969669, 2130969677, 2130969688, 2130969862,
            2130969879};
    public static final int[] H1 = {2130968784, 2130968805, 2130968806, 2130968807, 2130969666, 2130969712, 2130969713};
    public static final int[] P1 = {2130969216, 2130969218, 2130969219};
    public static final int[] Q1 = {2130968827, 2130968830};
    public static final int[] T1 = {2130968828, 2130969445, 2130969667};
    public static final int[] X1 = {2130968843, 2130968844, 2130968845, 2130968937, 2130969056, 2130969057, 2130969058, 2130969059,
            2130969060, 2130969061, 2130969062, 2130969063, 2130969071, 2130969134, 2130969470, 2130969650,
            2130969652, 2130969754, 2130969914, 2130969916, 2130969917, 2130969924, 2130969927, 2130969930};
    public static final int[] Y1 = {2130969283, 2130969284};
    public static final int[] Z1 = {16843173, 16843551, 16844359, 2130968626, 2130969262};
    public static final int[] a2 = {16843015, 2130968737, 2130968747, 2130968748};
    /**
     * b2, c2 and e2 all begin with 16842948 and overlap heavily, yet hold 124, 115 and 123
     * entries. Shared values drift apart: 16843039 is at position 9 in b2 and e2 but 14 in c2,
     * because c2 has extra values in front of it.
     */
    public static final int[] b2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968633,
            2130968687, 2130968688, 2130968689, 2130968776, 2130968919, 2130968920, 2130969003, 2130969103,
            2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969114, 2130969115, 2130969117, 2130969118, 2130969119, 2130969120,
            2130969121, 2130969154, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969344, 2130969357, 2130969532, 2130969533, 2130969583, 2130969591, 2130969600,
            2130969614, 2130969615, 2130969616, 2130969957, 2130969959, 2130969961, 2130969992};
    public static final int[] c2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968687, 2130968688, 2130968689,
            2130968776, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968916, 2130968919,
            2130968920, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
            2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969117, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969154, 2130969276, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
            2130969328, 2130969329, 2130969330, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969344, 2130969352, 2130969357};
    public static final int[] d2 = {2130968922, 2130969595};
    public static final int[] e2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968633, 2130968687, 2130968688, 2130968689, 2130968776, 2130968915, 2130968919,
            2130968920, 2130968987, 2130969003, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969154, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969327, 2130969328,
            2130969329, 2130969330, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
            2130969338, 2130969339, 2130969340, 2130969344, 2130969357, 2130969532, 2130969533, 2130969583,
            2130969591, 2130969600, 2130969616, 2130969742, 2130969959, 2130969961};
    public static final int[] f2 = {2130969261, 2130969752};
    public static final int[] g2 = {16842931, 2130969279, 2130969280, 2130969282, 2130969331, 2130969342, 2130969343};
    public static final int[] h2 = {2130968642, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968972,
            2130968973, 2130968974, 2130969480};
    public static final int[] i2 = {2130968639, 2130968640, 2130968684, 2130968851, 2130969009, 2130969140, 2130969720, 2130969885};
    public static final int[] j2 = {2130969025};
    public static final int[] k2 = {2130968842, 2130969025, 2130969064, 2130969065, 2130969167, 2130969688, 2130969701};
    public static final int[] l2 = {2130968690, 2130968691};
    public static final int[] o2 = {16842766, 2130968665, 2130968666, 2130968709, 2130969025, 2130969041, 2130969079, 2130969080,
            2130969167, 2130969188, 2130969469, 2130969609, 2130969642, 2130969669, 2130969677, 2130969688,
            2130969978};
    /**
     * E2's only entry, 2130968690, is also position 0 of l2, so position 0 reads the same value
     * from both arrays. Position 1 exists only in l2.
     */
    public static final int[] E2 = {2130968690};
    public static final int[] G2 = {2130969249, 2130969363};
    public static final int[] J2 = {2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130};
    public static final int[] K2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969122, 2130969131, 2130969132, 2130969133,
            2130969966};
    public static final int[] L2 = {16843017, 16843264, 2130969136};
    /**
     * Q2 is P2 without its middle value 16842960. So 16842755 stays at position 0 in both, but
     * 16842961 moves from position 2 in P2 to position 1 in Q2; a position taken from one of the
     * two does not carry over to the other.
     */
    public static final int[] P2 = {16842755, 16842960, 16842961};
    public static final int[] Q2 = {16842755, 16842961};
    public static final int[] R2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * S2's first entry, 16843173, is also position 0 of Z1 and position 2 of z5.
     */
    public static final int[] S2 = {16843173, 16844052};
    public static final int[] T2 = {2130968628, 2130968704, 2130968730, 2130968938, 2130968960, 2130969203, 2130969204, 2130969205,
            2130969206, 2130969564, 2130969644, 2130969645, 2130969646, 2130969995};
    public static final int[] U2 = {2130969414, 2130969415, 2130969416, 2130969567, 2130969569, 2130969570, 2130969572, 2130969574};
    /**
     * V2 has 19 entries and, unlike W2 and Y2, keeps the full run from 16843551 to 16843560. Every
     * later value therefore sits two positions further on than in those two arrays, for example
     * 2130968964 at 12 here and at 10 there.
     */
    public static final int[] V2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968964, 2130969137, 2130969532, 2130969534, 2130969957, 2130969959,
            2130969961};
    /**
     * W2 and Y2 both hold 21 entries and agree at positions 0 to 15, but differ from 16 on.
     * Position 16 is 2130969998 in W2 and 2130969997 in Y2, and W2's last value, 2130970002, is
     * not in Y2 at all.
     */
    public static final int[] W2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968964, 2130969137, 2130969532, 2130969534, 2130969959, 2130969961, 2130969998,
            2130969999, 2130970000, 2130970001, 2130970002};
    public static final int[] X2 = {2130968964, 2130969003, 2130969137, 2130969259, 2130969534, 2130969583, 2130969586, 2130969587,
            2130969588, 2130969589, 2130969714, 2130969959};
    public static final int[] Y2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968964, 2130969137, 2130969532, 2130969534, 2130969959, 2130969961, 2130969997,
            2130969998, 2130969999, 2130970000, 2130970001};
    public static final int[] Z2 = {2130969137, 2130969534, 2130969535, 2130969536, 2130969554, 2130969556, 2130969557, 2130969963,
            2130969964, 2130969965, 2130969989, 2130969990, 2130969991};
    public static final int[] a3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968687, 2130968688, 2130968689, 2130968776, 2130968919, 2130968920, 2130969154, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
            2130969318, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
            2130969327, 2130969328, 2130969329, 2130969330, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969344, 2130969357, 2130969468,
            2130969473, 2130969481, 2130969485};
    public static final int[] b3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968992, 2130968997, 2130969474, 2130969685};
    public static final int[] c3 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] d3 = {2130969213, 2130969217, 2130969953};
    public static final int[] e3 = {16843436, 16843437};
    public static final int[] f3 = {2130968658, 2130968659, 2130968660, 2130968661, 2130968665};
    public static final int[] l3 = {2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422};
    public static final int[] m3 = {16843296, 16843916, 2130969017, 2130969707, 2130969708, 2130969709, 2130969710};
    public static final int[] u3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968948,
            2130969025, 2130969189, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969642,
            2130969669, 2130969677, 2130969755, 2130969756, 2130969929};
    public static final int[] P3 = {16842766, 2130968783, 2130969666, 2130969713};
    public static final int[] U3 = {16843277, 2130968665, 2130968975, 2130968976, 2130968977, 2130968978, 2130969548, 2130969621,
            2130970013, 2130970014, 2130970015};
    public static final int[] e4 = {16843191, 16843192, 16843193, 16843194, 2130969230, 2130969242, 2130969243, 2130969250,
            2130969251, 2130969256};
    public static final int[] p4 = {16843237, 2130968759, 2130968785, 2130968787, 2130968788, 2130968789, 2130968790, 2130969642,
            2130969669, 2130969677, 2130969746, 2130969755, 2130969756};
    /**
     * 2130968747 is at position 2 in a2, position 5 in A4 and position 0 in N4. A4 and a2 agree
     * only at positions 0 and 1.
     */
    public static final int[] A4 = {16843015, 2130968737, 2130968739, 2130968741, 2130968742, 2130968747, 2130968775, 2130968792,
            2130969042, 2130969049, 2130969980};
    public static final int[] L4 = {2130969747, 2130969748};
    public static final int[] M4 = {2130968993, 2130968995, 2130968996, 2130968998, 2130969270};
    public static final int[] N4 = {2130968747, 2130969980};
    /**
     * Q4 holds 2130969669 and 2130969677 at positions 0 and 1. The same pair ends j0 at positions
     * 3 and 4, sits at 37 and 38 in S0, and appears in several other arrays, each time at its own
     * positions.
     */
    public static final int[] Q4 = {2130969669, 2130969677};
    public static final int[] T4 = {2130969889, 2130969890, 2130969891, 2130969892, 2130969948, 2130969949, 2130969950};
    /**
     * b5 and f5 differ only at position 0 (16843958 versus 16842804). Positions 1 and 2 read
     * 16844159 and 2130969362 from either array.
     */
    public static final int[] b5 = {16843958, 16844159, 2130969362};
    public static final int[] f5 = {16842804, 16844159, 2130969362};
    public static final int[] j5 = {2130968665, 2130968829, 2130969260};
    public static final int[] k5 = {2130969383, 2130969385, 2130969542, 2130969764, 2130969915};
    public static final int[] q5 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * q5's first two values, 16842766 and 16842960, are at positions 1 and 2 in r5, because r5
     * puts 16842754 in front of them. The two arrays hold 6 and 23 entries.
     */
    public static final int[] r5 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968615, 2130968627, 2130968923,
            2130969195, 2130969196, 2130969552, 2130969683, 2130969937};
    public static final int[] s5 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969608, 2130969757};
    public static final int[] t5 = {2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491};
    public static final int[] u5 = {2130968630, 2130968633, 2130969003, 2130969531, 2130969533, 2130969583, 2130969614, 2130969615,
            2130969616, 2130969959};
    public static final int[] v5 = {2130969555, 2130969558};
    public static final int[] w5 = {2130968637, 2130968961, 2130969276, 2130969492, 2130969532, 2130969689};
    public static final int[] x5 = {2130968979, 2130969277};
    public static final int[] y5 = {2130969811, 2130969812, 2130969813};
    public static final int[] z5 = {16843093, 16843097, 16843173, 2130969413, 2130969669};
    /**
     * F5 has 16 entries and holds 2130969256 at position 13, while e4 holds the same value at
     * position 9, its last.
     */
    public static final int[] F5 = {2130968616, 2130968665, 2130969025, 2130969228, 2130969229, 2130969234, 2130969235, 2130969239,
            2130969240, 2130969241, 2130969253, 2130969254, 2130969255, 2130969256, 2130969267, 2130969475};
    public static final int[] W5 = {2130969157, 2130969237, 2130969477, 2130969567, 2130969572, 2130969574, 2130969669, 2130969677};
    /**
     * X5 has 36 entries. 16842964, which is first in k, u3 and ma, sits here at position 1 after
     * 16842931.
     */
    public static final int[] X5 = {16842931, 16842964, 16842973, 16843039, 2130968712, 2130968995, 2130968996, 2130969015,
            2130969025, 2130969157, 2130969229, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969252, 2130969254, 2130969256, 2130969257, 2130969475, 2130969669, 2130969677, 2130969758,
            2130969759, 2130969760, 2130969761, 2130969938};
    public static final int[] Y5 = {2130968826, 2130969810};
    public static final int[] Z5 = {2130968644, 2130969000, 2130969001, 2130969002, 2130969361, 2130969464, 2130969472, 2130969537,
            2130969546, 2130969560, 2130969643, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728,
            2130969939, 2130969940, 2130969941};
    public static final int[] a6 = {16843126, 16843465, 2130969563};
    public static final int[] b6 = {2130969743};
    public static final int[] c6 = {16842972, 16843551, 2130969319, 2130969532, 2130969992};
    /**
     * d6's only value, 2130969445, is at position 1 of T1.
     */
    public static final int[] d6 = {2130969445};
    public static final int[] f6 = {2130969483, 2130969984};
    public static final int[] i6 = {2130969566, 2130969573};
    public static final int[] j6 = {16842948, 16842987, 16842993, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969278, 2130969640, 2130969719, 2130969731};
    public static final int[] l6 = {2130969222};
    public static final int[] m6 = {2130968699};
    public static final int[] o6 = {16842804, 16843087, 16843088, 2130968665, 2130968980, 2130968982, 2130969025, 2130969135,
            2130969168, 2130969542, 2130969755, 2130969756, 2130969913};
    public static final int[] p6 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968631, 2130968632,
            2130968646, 2130968654, 2130968665, 2130968831, 2130968913, 2130968981, 2130969142, 2130969157,
            2130969168, 2130969197, 2130969275, 2130969617, 2130969618, 2130969658, 2130969659, 2130969660,
            2130969762, 2130969773, 2130969979, 2130969993};
    public static final int[] q6 = {2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968949, 2130968950, 2130968951,
            2130968952, 2130968953};
    public static final int[] B6 = {2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130969669,
            2130969677, 2130969755, 2130969756};
    public static final int[] C6 = {16843039, 16843040, 16843840, 2130968665, 2130968692, 2130968942, 2130969669, 2130969677};
    /**
     * I6 holds 30 entries and ends with 2130969953 at position 29. d3 holds the same value at
     * position 2, also its last.
     */
    public static final int[] I6 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969155, 2130969156, 2130969263, 2130969266,
            2130969484, 2130969886, 2130969887, 2130969888, 2130969893, 2130969894, 2130969895, 2130969899,
            2130969900, 2130969901, 2130969902, 2130969903, 2130969907, 2130969908, 2130969909, 2130969944,
            2130969945, 2130969946, 2130969951, 2130969952, 2130969953};
    public static final int[] m7 = {2130969716, 2130969717, 2130969718};
    public static final int[] n7 = {16843039, 2130968613, 2130968634, 2130968662, 2130968665, 2130968666, 2130969025, 2130969465,
            2130969669, 2130969677};
    public static final int[] y7 = {16842930, 16843126, 16843131, 16843362, 2130969603};
    public static final int[] z7 = {16842960, 2130968921};
    /**
     * A7 and h read the same value at every position, but as separate literals nothing keeps them
     * equal if either one is edited.
     */
    public static final int[] A7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] B7 = {16843161};
    public static final int[] C7 = {2130968983};
    public static final int[] D7 = {16843044, 16843045, 16843074, 2130969690, 2130969723, 2130969777, 2130969778, 2130969780,
            2130969896, 2130969897, 2130969898, 2130969943, 2130969955, 2130969956};
    /**
     * E7's one value, 2130969980, is at position 1 of N4 and at position 10, the last, of A4.
     */
    public static final int[] E7 = {2130969980};
    public static final int[] F7 = {16842754, 16842994, 16843087};
    /**
     * G7 holds 27 entries rising from 2130969781 to 2130969809, with 2130969803 and 2130969806
     * absent. Past 2130969802, a value's position is therefore no longer its offset from
     * 2130969781: 2130969804 is at position 22, not 23.
     */
    public static final int[] G7 = {2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788,
            2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796,
            2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969804, 2130969805,
            2130969807, 2130969808, 2130969809};
    public static final int[] i8 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969123, 2130969132, 2130969815, 2130969872};
    public static final int[] w8 = {2130969867};
    /**
     * y8 has 76 entries, positions 0 to 75, so like E it accepts every index constant in this
     * class, the largest being 73.
     */
    public static final int[] y8 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968717, 2130968718,
            2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726,
            2130968727, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968962,
            2130968963, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037,
            2130969038, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969050,
            2130969051, 2130969055, 2130969161, 2130969162, 2130969163, 2130969164, 2130969173, 2130969174,
            2130969179, 2130969181, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969592,
            2130969593, 2130969594, 2130969605, 2130969606, 2130969607, 2130969669, 2130969677, 2130969734,
            2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969770, 2130969771,
            2130969772};
    public static final int[] T9 = {16842804, 2130969039, 2130969040};
    public static final int[] X9 = {16842927, 16843072, 2130968738, 2130968839, 2130968840, 2130968924, 2130968925, 2130968926,
            2130968927, 2130968928, 2130968929, 2130969382, 2130969384, 2130969466, 2130969475, 2130969540,
            2130969541, 2130969603, 2130969763, 2130969765, 2130969766, 2130969914, 2130969918, 2130969919,
            2130969920, 2130969921, 2130969922, 2130969923, 2130969925, 2130969926};
    public static final int[] Y9 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665, 2130969687};
    /**
     * ia's first nine values, 16843552 to 16843560, are consecutive, so position p holds 16843552
     * + p for p from 0 to 8. That rule stops at position 9, which holds 16843770.
     */
    public static final int[] ia = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969957};
    public static final int[] ja = {16842960, 2130968652, 2130968917, 2130968918, 2130969020, 2130969277, 2130969529, 2130969583,
            2130969732, 2130969958, 2130969960};
    public static final int[] ka = {2130968921, 2130969630, 2130969631, 2130969632, 2130969633};
    public static final int[] la = {16842752, 16842970, 2130969568, 2130969571, 2130969884};
    public static final int[] ma = {16842964, 2130968665, 2130968666};
    /**
     * na's only value, 16842948, is at position 0 of b2, c2, e2, a3 and j6 and at position 1 of
     * b3.
     */
    public static final int[] na = {16842948};
    /**
     * oa holds three entries. Its first, 16842960, is also at position 0 of i, ja and z7 and at
     * position 1 of b2, e2 and P2.
     */
    public static final int[] oa = {16842960, 16842994, 16842995};
}
