package com.example.module_translate.utils

/** The languages offered, each with its Chinese name. */
enum class TranslateLanguage(val sourceZh: String) {
    EN("英语"),
    ZH("中文"),
    ZH_TW("繁体中文"),
    YUE("粤语"),
    JA("日语"),
    KO("韩语")
}
