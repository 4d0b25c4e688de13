package app.charts

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** ProfileAvatarContent (ProfileAvatar.kt) with its size as a Dp. */
@Composable
fun ProfileAvatar(name: String?, photoUrl: String?, gender: String?, localPhotoPath: String?, size: Dp, onClick: (() -> Unit)?) =
    ProfileAvatarContent(name, photoUrl, gender, localPhotoPath, size.value, onClick)
