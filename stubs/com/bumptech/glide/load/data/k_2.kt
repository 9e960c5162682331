// Stand-in for the image loader's asset fetcher under its R8 name: the asset it will open.
package com.bumptech.glide.load.data

import android.content.res.AssetManager

class k_2(@JvmField val kind: Int, @JvmField val assetManager: AssetManager, @JvmField val path: String)
