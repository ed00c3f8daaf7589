/*
 * Declares three quest gRPC methods, each a GrpcCall typed by request and response. Accepting a
 * reward and hiding a view reply with Empty.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface QuestServiceClient : Service {
    fun GetQuestView(): GrpcCall<GetQuestRequest, QuestView>

    fun AcceptQuestReward(): GrpcCall<AcceptQuestRewardRequest, Empty>

    fun HiddenQuestView(): GrpcCall<HiddenQuestRequest, Empty>
}
