// The activity library's launcher holder (rememberLauncherForActivityResult) under the name the
// lowered code uses.
package app.launcher

internal typealias LauncherHolder = androidx.activity.compose.ActivityResultLauncherHolder<Any?>
