/*
 * Builds and refreshes a ContentPainterNode that draws an AsyncImagePainter fed by an
 * ImageRequestProvider. create() makes a new painter and node from the element's fields. update()
 * keeps the node's painter, gives it a fresh provider and copies the fields onto the node. It then
 * requests semantics, measurement and draw invalidation as the changes call for. equals and
 * hashCode both cover all eight constructor fields.
 */
package app.image.compose

import coil3.compose.AsyncImagePainter
import composeruntime.HashCombiner
import geometry.Sizes
import hashutil.HashHelpers
import imageloader.ImageLoader
import image.request.ImageRequest
import imagestate.ImageRequestProvider
import imagestate.ModelEqualityDelegate
import imagestate.PreviewHandler
import imagestate.PreviewState
import ui.Alignment
import ui.ModifierNode
import uilayout.ContentScale
import uinode.ModifierNodeElement
import uinode.NodeInvalidation

class ContentPainterElement(
    val request: ImageRequest,
    val imageLoader: ImageLoader,
    val modelEqualityDelegate: ModelEqualityDelegate,
    val transform: Function1<Any?, Any?>,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val previewHandler: PreviewHandler?,
    val contentDescription: String,
) : ModifierNodeElement() {

    /**
     * The painter's properties are set before m is called with the provider. update() repeats the
     * same assignments and call in the same order, so a created node and a refreshed one are set
     * up alike.
     */
    override fun create(): ModifierNode {
        val imageRequestProvider = ImageRequestProvider(imageLoader, request, modelEqualityDelegate)
        val asyncImagePainter = AsyncImagePainter(imageRequestProvider)
        asyncImagePainter.x = transform
        asyncImagePainter.y = contentScale
        asyncImagePainter.z = 1
        asyncImagePainter.A = previewHandler
        asyncImagePainter.m(imageRequestProvider)

        return ContentPainterNode(
            asyncImagePainter,
            alignment,
            contentScale,
            contentDescription,
            request.sizeResolver as? PreviewState,
        )
    }

    override fun update(node: ModifierNode) {
        // The cast throws ClassCastException for any other node type. The h() value and the
        // preview state are read before the painter is touched; reading them afterwards would
        // compare the new values with themselves.
        val previousSize = (node as ContentPainterNode).painter.h()
        val previousRequest = node.previewState

        // A new provider is built on every update, even when the request is unchanged.
        val imageRequestProvider = ImageRequestProvider(imageLoader, request, modelEqualityDelegate)
        val asyncImagePainter = node.painter
        asyncImagePainter.x = transform
        asyncImagePainter.y = contentScale
        asyncImagePainter.z = 1
        asyncImagePainter.A = previewHandler
        asyncImagePainter.m(imageRequestProvider)

        val intrinsicSizeChanged = !Sizes.areEqual(previousSize, asyncImagePainter.h())

        // Update this node.
        node.alignment = alignment
        node.previewState = request.sizeResolver as? PreviewState
        node.contentScale = contentScale
        node.alpha = 1.0f
        node.clipToBounds = true
        // Semantics are invalidated only when the description text differs, so repeated updates
        // with the same text skip that step.
        if (node.contentDescription != contentDescription) {
            node.contentDescription = contentDescription
            NodeInvalidation.invalidateSemantics(node)
        }

        // This is true when the old and new preview states are equal, and two nulls count as
        // equal. For example, null before and a PreviewState now gives false, which triggers the
        // measurement invalidation below.
        val requestChanged = (previousRequest == node.previewState)

        // Update the node's layout.
        if (intrinsicSizeChanged || !requestChanged) {
            NodeInvalidation.invalidateMeasurement(node)
        }
        // Draw is invalidated on every update, whether or not any value differs.
        NodeInvalidation.invalidateDraw(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false

        return request == other.request &&
            imageLoader == other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            transform == other.transform &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            1.0f.compareTo(1.0f) == 0 &&
            previewHandler == other.previewHandler &&
            contentDescription == other.contentDescription
    }

    /**
     * Each field's hash is folded in with multipliers of 31 and 961 plus fixed constant terms; a
     * null previewHandler adds 0.
     */
    override fun hashCode(): Int {
        var result = request.hashCode() * 31
        result = (imageLoader.hashCode() + result) * 31
        result = (modelEqualityDelegate.hashCode() + result) * 31
        result = HashHelpers.combineInt(1, (transform.hashCode() + result) * 961, 31)
        result = (alignment.hashCode() + result) * 31
        result = HashCombiner.combineBoolean(
            HashCombiner.combineFloat(1.0f, (contentScale.hashCode() + result) * 31, 961),
            31,
            true,
        )
        result = (result + (previewHandler?.hashCode() ?: 0)) * 31
        return contentDescription.hashCode() + result
    }

    /**
     * onState, filterQuality, alpha, colorFilter and clipToBounds are printed as fixed text and
     * are not fields of this element.
     */
    override fun toString(): String {
        return "ContentPainterElement(" +
            "request=$request, " +
            "imageLoader=$imageLoader, " +
            "modelEqualityDelegate=$modelEqualityDelegate, " +
            "transform=$transform, " +
            "onState=${null}, " +
            "filterQuality=Low, " +
            "alignment=$alignment, " +
            "contentScale=$contentScale, " +
            "alpha=1.0, " +
            "colorFilter=${null}, " +
            "clipToBounds=${true}, " +
            "previewHandler=$previewHandler, " +
            "contentDescription=${contentDescription})"
    }
}
