package com.lansadex.lib_base.constants

object ModuleConstants {
    /** Base of the config host; requests name their full url. */
    const val baseUrl = "https://config-host.example/"

    /** The remote config's AES key (16 bytes). */
    const val AES_KEY = "lansadexConfig16"
}
