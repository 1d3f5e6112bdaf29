/*
 * Pairs each survey question kind with a string (getValue) and an int code 1 to 15 in declaration
 * order (getType). NULL holds a null string and code -1.
 */
package app.util2;

public enum SurveyQuestionType {

    RADIO("radio", 1),
    TEXT("text", 2),
    CHECKBOX("checkbox", 3),
    /**
     * Casing varies: "Dropdown", "Label" and the scale types are capitalized while others are
     * lowercase, so any string lookup must match case exactly.
     */
    DROPDOWN("Dropdown", 4),
    EMAIL("email", 5),
    LABEL("Label", 6),
    LIKERTSCALE("LikertScale", 7),
    LISTBOXMULTISELECT("ListboxMultiselect", 8),
    NPSSCALE("NPSScale", 9),
    SCALEMATRIX("ScaleMatrix", 10),
    SPEAKERSCALECN("SpeakerScaleCn", 11),
    TEL("tel", 12),
    CHECKBOXTOGGLE("checkboxtoggle", 13),
    BUTTON("button", 14),
    DROPDOWNMULITSELECT("dropdown-mulitselect", 15),
    NULL(null, -1);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;
    private final int type;

    SurveyQuestionType(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public static kotlin.enums.EnumEntries<SurveyQuestionType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }
}
