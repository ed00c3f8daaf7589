// Stand-in for the Engage SDK's common data model (com.google.android.engage:engage-core, not
// served on Maven Central): images, entities and clusters as plain values, with the builder
// members the app calls. Like the SDK, a cluster or card that lacks what it needs fails in build().
package com.google.android.engage.common.datamodel

import android.net.Uri

object ClusterType {
    const val TYPE_CONTINUATION = 1
    const val TYPE_FEATURED = 2
    const val TYPE_RECOMMENDATION = 3
    const val TYPE_USER_ACCOUNT_MANAGEMENT = 8
}

/**
 * Here Entity is empty, a common supertype only, while the SDK's Entity is Parcelable so that
 * entities can be sent to the Engage service.
 */
abstract class Entity

class Image private constructor(val imageUri: Uri, val imageWidthInPixel: Int, val imageHeightInPixel: Int) {
    class Builder {
        private var uri: Uri? = null
        private var width = 0
        private var height = 0
        fun setImageUri(uri: Uri) = apply { this.uri = uri }
        fun setImageWidthInPixel(width: Int) = apply { this.width = width }
        fun setImageHeightInPixel(height: Int) = apply { this.height = height }
        fun build() = Image(requireNotNull(uri) { "Image uri cannot be empty" }, width, height)
    }
}

class SignInCardEntity private constructor(val title: String?, val actionUri: Uri, val posterImages: List<Image>) : Entity() {
    class Builder {
        private var title: String? = null
        private var actionUri: Uri? = null
        private val images = mutableListOf<Image>()
        fun setTitle(title: String) = apply { this.title = title }
        fun setActionUri(actionUri: Uri) = apply { this.actionUri = actionUri }
        fun addPosterImage(image: Image) = apply { images += image }
        fun build() = SignInCardEntity(title, requireNotNull(actionUri) { "Action Uri cannot be empty" }, images.toList())
    }
}

class RecommendationCluster private constructor(val title: String, val entities: List<Entity>) {
    class Builder {
        private var title = ""
        private val entities = mutableListOf<Entity>()
        fun setTitle(title: String) = apply { this.title = title }
        fun addEntity(entity: Entity) = apply { entities += entity }
        fun build(): RecommendationCluster {
            require(title.isNotEmpty()) { "Title cannot be empty" }
            require(entities.isNotEmpty()) { "Cluster must contain at least one entity" }
            return RecommendationCluster(title, entities.toList())
        }
    }
}

class FeaturedCluster private constructor(val entities: List<Entity>) {
    class Builder {
        private val entities = mutableListOf<Entity>()
        fun addEntity(entity: Entity) = apply { entities += entity }
        fun build(): FeaturedCluster {
            require(entities.isNotEmpty()) { "Cluster must contain at least one entity" }
            return FeaturedCluster(entities.toList())
        }
    }
}

class ContinuationCluster private constructor(val entities: List<Entity>) {
    class Builder {
        private val entities = mutableListOf<Entity>()
        fun addEntity(entity: Entity) = apply { entities += entity }
        fun build(): ContinuationCluster {
            require(entities.isNotEmpty()) { "Cluster must contain at least one entity" }
            return ContinuationCluster(entities.toList())
        }
    }
}
