package app.charts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage

/**
 * An image loaded through Coil from [model] (a file, a path or an address), with a small spinner
 * while it loads; [shape], when given, clips it.
 */
@Composable
fun ImageWithLoader(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    shape: Shape? = null,
) {
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = if (shape != null) modifier.clip(shape) else modifier,
        contentScale = contentScale,
        loading = {
            Box(contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(20.dp)) }
        },
    )
}

/** The same, for an image given by its address (ProfileAvatar names it imageUrl). */
@Composable
fun ImageWithLoader(imageUrl: String, contentDescription: String?, contentScale: ContentScale, modifier: Modifier, shape: Shape?) =
    ImageWithLoader(model = imageUrl, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale, shape = shape)
