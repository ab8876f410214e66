// Stand-in for Xiaomi push's region, which the registry does not serve.
package com.xiaomi.channel.commonutils.android

enum class Region { India, Global }
