package app.util2;

/**
 * The strings resemble SurveyQuestionType's, but the codes and casing differ: DROPDOWNMULITSELECT is 6
 * here and 15 there, and DROPDOWN is "dropdown" here.
 */
public enum ProfileQuestionType {
    RADIO("radio", 1),
    TEXT("text", 2),
    CHECKBOX("checkbox", 3),
    DROPDOWN("dropdown", 4),
    EMAIL("email", 5),
    DROPDOWNMULITSELECT("dropdown-mulitselect", 6),
    LISTBOXMULTISELECT("listboxMultiselect", 7),
    LISTBOX("listbox", 8),
    CASCADING("cascading", 9),
    CHECKBOXTOGGLE("checkboxtoggle", 10),
    LABEL("label", 11);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;
    private final int type;

    ProfileQuestionType(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public static kotlin.enums.EnumEntries<ProfileQuestionType> getEntries() {
        return ENTRIES;
    }

    public final int getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }
}
