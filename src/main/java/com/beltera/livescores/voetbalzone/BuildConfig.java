package com.beltera.livescores.voetbalzone;

public final class BuildConfig {
}
