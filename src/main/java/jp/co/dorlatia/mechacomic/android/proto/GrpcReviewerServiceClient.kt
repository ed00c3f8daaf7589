/*
 * Implements ReviewerServiceClient with ReportReviewer, which creates a GrpcCall on the GrpcClient
 * that encodes a ReportReviewerRequest and decodes the reply with Empty.ADAPTER.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcReviewerServiceClient(
  private val client: GrpcClient,
) : ReviewerServiceClient {
  override fun ReportReviewer(): GrpcCall<ReportReviewerRequest, Empty> = client.newCall(GrpcMethod(
      path = "/proto.ReviewerService/ReportReviewer",
      requestAdapter = ReportReviewerRequest.ADAPTER,
      responseAdapter = Empty.ADAPTER
  ))
}
