/*
 * Decides whether to publish or remove the Engage sign-in card from the login state and a flag
 * kept in EngagePublishStore, and returns a WorkManager Result. loadPromo reads the flag first. On
 * the publish path it builds an image, a sign-in card and a publish request and sends them through
 * input.client. On the other path it sends a request to delete the user account management
 * cluster. Both paths pass the client's response to EngagePublishing.runWithRetryResult, and the
 * stored flag changes only after that call returns.
 */
package unnamed

import android.net.Uri
import androidx.work.ListenableWorker.Result
import com.google.android.engage.common.datamodel.ClusterType
import com.google.android.engage.common.datamodel.Image
import com.google.android.engage.common.datamodel.SignInCardEntity
import com.google.android.engage.service.DeleteClustersRequest
import com.google.android.engage.service.PublishUserAccountManagementRequest

class EngagePromoLoader (
    val store: EngagePublishStore,
){

    suspend fun loadPromo(input: PublishInput): Result {

        val queries = store.isUserManagementPublished()
        val dialogs = input.client

        // Logged-out users always get the card published, whatever isUserManagementPublished
        // returns; logged-in users without a published card get a skip; only logged-in users with
        // it published reach the else branch.
        return if (!input.isLoggedIn || !queries) {
            if (input.isLoggedIn) {
                // In this case nothing is sent and the stored flag is left as it is.
                return Result.success()
            }
            val image = Image.Builder()
                .setImageUri(Uri.parse("https://cdn.comicapp.example/images/common/engage.png"))
                .setImageHeightInPixel(711)
                .setImageWidthInPixel(1264)
                .build()
            val card = SignInCardEntity.Builder()
                .addPosterImage(image)
                .setTitle(input.title)
                .setActionUri(Uri.parse("comicapp://home"))
                .build()
            val request = PublishUserAccountManagementRequest.Builder()
                .setSignInCardEntity(card)
                .build()
            val response = dialogs.publishUserAccountManagementRequest(request)
            val syncResult = EngagePublishing.runWithRetryResult(dialogs, response, 1)
            // The flag is set even for logged-out users, so a later run after login takes the
            // delete branch.
            store.setUserManagementPublished(true)
            syncResult
        } else {
            val response = dialogs.deleteClusters(
                DeleteClustersRequest.Builder()
                    .addClusterType(ClusterType.TYPE_USER_ACCOUNT_MANAGEMENT)
                    .build()
            )
            val syncResult = EngagePublishing.runWithRetryResult(dialogs, response, 0)
            // The else branch stores false here and reports status 0, unlike the publish branch.
            store.setUserManagementPublished(false)
            syncResult
        }

    }

}
