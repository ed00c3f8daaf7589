package unnamed

import android.net.Uri
import android.os.Bundle

class EngagePromoLoader (
    val store: HomeBookRepository,
){

    suspend fun loadPromo(input: PublishInput): SyncResult {

        val queries = store.isRecommendEnabled()
        val dialogs = input.client

        // Logged-out users always get the card published, whatever isRecommendEnabled returns;
        // logged-in users with it disabled get SkippedResult; only logged-in users with it enabled
        // reach the else branch.
        return if (!input.isLoggedIn || !queries) {
            if (input.isLoggedIn) {
                return SkippedResult()
            }
            val cardBuilder = mu4(18)
            val cardFields = cardBuilder.a as hu
            val imageBuilder = j67(6)
            imageBuilder.c = Uri.parse("https://cdn.comicapp.example/images/common/engage.png")
            imageBuilder.a = 711
            imageBuilder.b = 1264
            val image = tp4(imageBuilder)
            (cardFields.b as dl2).a.c(image)
            cardFields.c = input.title
            cardFields.d = Uri.parse("comicapp://home")
            val card = a69(cardBuilder)
            val clusterBuilder = gwa(6)
            ((clusterBuilder.a as wh7).b as qr4).c(card)
            val cluster = a33(clusterBuilder)
            val publishClient = dialogs.b as c4b
            val requestBuilder = nwa(2)
            (requestBuilder.a as qr4).c(cluster)
            val request = ila(requestBuilder)
            val task = publishClient.a(request, Bundle())
            val response = task.k(
                er2.INSTANCE,
                n9a(4)
            )
            val syncResult = ComicUiUtils.runWithRetryResult(dialogs, response, 1)
            // Runs only after runWithRetryResult returns, so a thrown failure leaves the stored
            // state unchanged.
            store.refreshState(true)
            syncResult
        } else {
            val response = dialogs.i(
                el2(
                    dl2(0).apply {
                        a.c(8)
                    }
                )
            )
            val syncResult = ComicUiUtils.runWithRetryResult(dialogs, response, 0)
            // The else branch passes false here and 0 as the retry argument, unlike the publish
            // branch.
            store.refreshState(false)
            syncResult
        }

    }

}
