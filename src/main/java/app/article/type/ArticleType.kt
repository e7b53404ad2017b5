/*
 * Lists the kinds of article as enum constants. Each constant is built with an identifier string,
 * and DEFAULT and UNKNOWN sit beside the specific content kinds.
 */
package app.article.type

enum class ArticleType(articleTypeId: String) {
    DEFAULT("default"),

    GALLERY("25y1622u2rrc1p15d60og84tw"),

    ANNOUNCEMENT("1aox6hek5hs1z18pvs3wvvytg5"),

    BLOG("12g6a945pa9x916tn0ml0cyo2v"),

    SLIDE_LIST("twa2iyem5g7q1v9ksxv2zgk2c"),

    MATCH_REPORT("1fo38trm05yu41u0nqlhd70afi"),

    FEATURED("1pnoube8ymnrv1wu0l7m4qutic"),

    MATCH_PREVIEW("78nnkxjf74h51qhj4s7jq0g5i"),

    BETTING("eui0zny0624l1sndy95zdopv77"),

    VIDEO("i0o7mvh5sep9162ou286yf0di"),

    SHORTHAND("2667827a-6cca-4e0f-8c86-2716f02986a5"),

    UNKNOWN("")
}
