// Stand-in for com.google.android.engage.books.datamodel.EbookEntity (Engage SDK books module, not
// served on Maven Central): an e-book as Engage shows it. Only the builder members the app calls.
package com.google.android.engage.books.datamodel

import android.net.Uri
import com.google.android.engage.common.datamodel.Entity
import com.google.android.engage.common.datamodel.Image

class EbookEntity private constructor(
    val name: String,
    val authors: List<String>,
    val posterImages: List<Image>,
    val actionLinkUri: Uri,
    val lastEngagementTimeMillis: Long?,
    val progressPercentComplete: Int?,
) : Entity() {
    class Builder {
        private var name: String? = null
        private val authors = mutableListOf<String>()
        private val images = mutableListOf<Image>()
        private var actionLinkUri: Uri? = null
        private var lastEngagementTimeMillis: Long? = null
        private var progress: Int? = null
        fun setName(name: String) = apply { this.name = name }
        fun addAuthor(author: String) = apply { authors += author }
        fun addPosterImage(image: Image) = apply { images += image }
        fun setActionLinkUri(uri: Uri) = apply { actionLinkUri = uri }
        fun setLastEngagementTimeMillis(millis: Long) = apply { lastEngagementTimeMillis = millis }
        fun setProgressPercentComplete(percent: Int) = apply { progress = percent }
        fun build(): EbookEntity {
            require(!name.isNullOrEmpty()) { "Name cannot be empty" }
            require(images.isNotEmpty()) { "Poster images cannot be empty" }
            return EbookEntity(name!!, authors.toList(), images.toList(),
                requireNotNull(actionLinkUri) { "Action link Uri cannot be empty" }, lastEngagementTimeMillis, progress)
        }
    }
}
