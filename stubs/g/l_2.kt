// Obfuscated naming scheme: the activity library's ActivityResultLauncher under its R8 name.
package g

typealias l_2 = androidx.activity.result.ActivityResultLauncher<Any?>
