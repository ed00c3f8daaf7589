/*
 * Publishes a status once a Play services Task finishes. It builds a Bundle with the engage SDK
 * version, the calling package and the status code, sends it through the engagement client and
 * attaches success and failure listeners. It also prepares playback before launching an episode
 * coroutine.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import jp.co.dorlatia.mechacomic.android.element.models.EpisodeSummary
import jp.co.dorlatia.mechacomic.android.shortdrama.ui.PlayerViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

private suspend fun publishTask(
    task: Task<*>,
    engagementClient: ClientHolder,
    published: Int,
) {
    // await suspends until the task completes and rethrows its failure, so the bundle is only sent
    // after success.
    task.await()
    val engagementClientImpl = engagementClient.client as c4b
    val bundle = Bundle().apply {
        putString("engage_sdk_version", engagementClientImpl.d)
        putString("calling_package_name", engagementClientImpl.c)
        putInt("publish_status_code", published)
    }
    val statusTask = engagementClientImpl.b(
        llb(engagementClientImpl, bundle, 0)
    ).k(
        er2.INSTANCE,
        n9a(7),
    )
    val executor = vr9.a
    // Both listeners receive the same published status code and run on the executor from vr9.a.
    statusTask.e(executor, SuccessListenerAdapter(2, BranchedEventAction(published, 0)))
    statusTask.d(executor, PublishStatusListener(published, 0))
}

private suspend fun publishEpisode(
    model: PlayerViewModel,
    adapterPosition: Int,
    episode: EpisodeSummary,
) {
    model.playbackController.prepare(adapterPosition)
    // prepare finishes before the launch, and launch returns at once without waiting for the
    // block.
    model.viewModelScope.launch(block = DispatchingSuspendLambda(model, episode, null, 8))
}
