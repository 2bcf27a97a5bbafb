/*
 * Voice-change presets, each pairing a numeric type code, equal here to its declaration order,
 * with a display label.
 */
package voicechange;

public enum VoiceType {
    NORMAL(0, "正常"),
    FUNNY(1, "搞笑"),
    UNCLE(2, "大叔"),
    LOLITA(3, "萝莉"),
    ROBOT(4, "机器人"),
    ETHEREAL(5, "空灵"),
    CHORUS(6, "混合"),
    HORROR(7, "恐怖");

    public final int type;
    public final String label;

    VoiceType(int type, String label) {
        this.type = type;
        this.label = label;
    }

    /**
     * Returns the same value as the public type field.
     */
    public int getType() {
        return type;
    }
}
