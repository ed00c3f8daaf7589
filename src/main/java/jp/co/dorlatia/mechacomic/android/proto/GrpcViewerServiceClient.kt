/*
 * Implements ViewerServiceClient: GetViewer returns a new GrpcCall on the GrpcClient that encodes
 * a GetViewerRequest and decodes a ViewerView from /proto.ViewerService/GetViewer.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcViewerServiceClient(
  private val client: GrpcClient,
) : ViewerServiceClient {
  override fun GetViewer(): GrpcCall<GetViewerRequest, ViewerView> = client.newCall(GrpcMethod(
      path = "/proto.ViewerService/GetViewer",
      requestAdapter = GetViewerRequest.ADAPTER,
      responseAdapter = ViewerView.ADAPTER
  ))
}
