/*
 * Language list for translation: each constant pairs an English display name with the code that is
 * sent to the translation service.
 */
package stark.common.other;

/** Languages of the translation APIs: display name and language code. */
public enum LanCode {
    AUTO("Auto detect", "auto"),
    ZH("Chinese", "zh"),
    EN("English", "en"),
    CHT("Traditional Chinese", "cht"),
    YUE("Cantonese", "yue"),
    JP("Japanese", "jp"),
    KOR("Korean", "kor"),
    FRA("French", "fra"),
    DE("German", "de"),
    SPA("Spanish", "spa"),
    PT("Portuguese", "pt"),
    IT("Italian", "it"),
    RU("Russian", "ru"),
    TH("Thai", "th"),
    VIE("Vietnamese", "vie"),
    ARA("Arabic", "ara");

    private final String name;
    private final String code;

    LanCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Returns the display name, not Enum.name(): ZH gives "Chinese", while ZH.name() is "ZH".
     */
    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
