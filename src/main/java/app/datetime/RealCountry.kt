/*
 * Pairs a lowercase two-letter country code with a fixed identifier string and exposes twelve
 * predefined countries as constants, plus a list of them all. As a data class, two instances are
 * equal only when both the code and the identifier match.
 */
package app.datetime

data class RealCountry(val countryCode: String, val uuid: String) {
    companion object {
        val GERMANY = RealCountry("de", "36min0qztu8eydwvpv8t1is0m")
        val JAPAN = RealCountry("jp", "lxyibh89lpdc0bfian1nx0xq")
        val TURKEY = RealCountry("tr", "6kd6webenogylfgwt2aa9l6vx")
        val AUSTRIA = RealCountry("at", "hcs1bd49qliqqity6o268jyt")
        val SWITZERLAND = RealCountry("ch", "3bh70jgvc5mn58x0byjkuda17")
        val FRANCE = RealCountry("fr", "7gww28djs405rfga69smki84o")
        val TAIWAN = RealCountry("tw", "6e8huv1g6g173rptk3y6jsg5z")
        val THAILAND = RealCountry("th", "71wqq15l0mvpl4lneayzzh44g")
        val UNITED_KINGDOM = RealCountry("gb", "258l9t5sm55592i08mdpqzr3t")
        val ARGENTINA = RealCountry("ar", "2vovxa97k7v7ofa85dah2xktb")
        val BRAZIL = RealCountry("br", "2vufyvpoxd9lfl9f6vpp7tz6y")
        val NETHERLANDS = RealCountry("nl", "6hzi5pltnz67q4la8yli9qfv6")
          /**
           * Holds all twelve constants in declaration order. A new constant is included only if it
           * is also added here.
           */
          val ALL_COUNTRIES: List<RealCountry> =
        listOf(
            GERMANY, JAPAN, TURKEY, AUSTRIA, SWITZERLAND, FRANCE,
            TAIWAN, THAILAND, UNITED_KINGDOM, ARGENTINA, BRAZIL, NETHERLANDS
        )
    }
}
