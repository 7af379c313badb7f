/*
 * Carries eleven strings together as one record, with no checks or behaviour beyond storing and
 * reading them.
 */
package unnamed;

public class TextRecord {
    /**
     * All fields are public and non-final, so callers may reassign them directly after
     * construction, bypassing the constructor.
     */
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String part7;
    public String part8;
    public String part9;
    public String part10;
    public String part11;
    
    /**
     * Arguments are stored by position: the nth argument goes into the field partn.
     */
    public TextRecord(String part1, String part2, String part3, String part4, String part5, String part6, String part7, String part8, String part9, String part10, String part11) {
        // No argument is validated or trimmed; nulls and empty strings are stored exactly as
        // passed.
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
    }

    // Each getter returns the field of its own number.
    public String getPart1() {
        // Getters read the live field, so they reflect any direct assignment made since
        // construction.
        return part1;
        
    }

    public String getPart2() {
        return part2;
        }

    public String getPart3() {
        return part3;
        }

    public String getPart4() {
        return part4;
        }

    public String getPart5() {
        return part5;
        }

    public String getPart6() {
        return part6;
        }

    public String getPart7() {
        return part7;
        }

    public String getPart8() {
        return part8;
        }

    public String getPart9() {
        return part9;
        }

    public String getPart10() {
        return part10;
        }

    public String getPart11() {
        // Like the others, it returns null when null was passed as the eleventh argument.
        return part11;
        }
     
    
}
