/*
 * Maps three quest RPCs onto a GrpcClient, and each returns a new GrpcCall built from a path plus
 * request and response adapters. AcceptQuestReward and HiddenQuestView decode their reply as
 * Empty, while GetQuestView decodes a QuestView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcQuestServiceClient(
  private val client: GrpcClient,
) : QuestServiceClient {
  override fun AcceptQuestReward(): GrpcCall<AcceptQuestRewardRequest, Empty> = client.newCall(GrpcMethod(
      path = "/proto.QuestService/AcceptQuestReward",
      requestAdapter = AcceptQuestRewardRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))

  override fun GetQuestView(): GrpcCall<GetQuestRequest, QuestView> = client.newCall(GrpcMethod(
      path = "/proto.QuestService/GetQuestView",
      requestAdapter = GetQuestRequest.ADAPTER,
      responseAdapter = QuestView.ADAPTER
  ))

  /**
   * The request is encoded with HiddenQuestRequest.ADAPTER, whose quest_ids field is required.
   */
  override fun HiddenQuestView(): GrpcCall<HiddenQuestRequest, Empty> = client.newCall(GrpcMethod(
      path = "/proto.QuestService/HiddenQuestView",
      requestAdapter = HiddenQuestRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))
}
