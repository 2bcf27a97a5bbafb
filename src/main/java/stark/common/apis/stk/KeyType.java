package stark.common.apis.stk;

/** Keys kept by the key server: Baidu translate, Baidu short speech recognition and Baidu OCR. */
public enum KeyType {
    BD_TRANSLATE,
    BD_SSG_MC,
    BD_OCR
}
