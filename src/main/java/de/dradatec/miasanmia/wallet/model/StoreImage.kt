/*
 * Saves wallet card images locally through ImageDownloader, with one extension function each for
 * member and employee cards.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.tools.ImageDownloader

/**
 * Downloads the card image once into the image download folder under storageFileName(), so
 * storedImageUrl() also works offline. An empty url stores nothing.
 */
fun WalletCardMember.storeImage() {
    if (imageUrl.isNotEmpty()) ImageDownloader(imageUrl, storageFileName()).downloadImage()
}

/**
 * Employee cards follow the member rule: an empty imageUrl means no download.
 */
fun WalletCardEmployee.storeImage() {
    if (imageUrl.isNotEmpty()) ImageDownloader(imageUrl, storageFileName()).downloadImage()
}
