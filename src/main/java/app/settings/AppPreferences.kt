package app.settings

/**
 * Boolean app settings. Each setting has either a setter or an is-getter here, never both, so a
 * setting's write and read go through separate members.
 */
interface AppPreferences {

  fun setFirstSetting(value: Boolean)
  fun isSecondSetting(): Boolean
  fun setThirdSetting(value: Boolean)
  fun setFourthSetting(value: Boolean)
  fun isFifthSetting(): Boolean
  fun setSixthSetting(value: Boolean)
  fun setSeventhSetting(value: Boolean)
  fun isEighthSetting(): Boolean
  fun isNinthSetting(): Boolean
  fun setTenthSetting(value: Boolean)
  fun isEleventhSetting(): Boolean
  fun setTwelfthSetting(value: Boolean)
  fun isThirteenthSetting(): Boolean
  fun setFourteenthSetting(value: Boolean)
  fun isFifteenthSetting(): Boolean
  fun setSixteenthSetting(value: Boolean)
  fun setSeventeenthSetting(value: Boolean)
  fun isEighteenthSetting(): Boolean
  fun isNineteenthSetting(): Boolean
  fun isTwentiethSetting(): Boolean
  fun isTwentyFirstSetting(): Boolean
  fun setTwentySecondSetting(value: Boolean)
  fun setTwentyThirdSetting(value: Boolean)
  fun isTwentyFourthSetting(): Boolean
  fun setTwentyFifthSetting(value: Boolean)
  fun isTwentySixthSetting(): Boolean
  fun setTwentySeventhSetting(value: Boolean)
  fun isTwentyEighthSetting(): Boolean
}
