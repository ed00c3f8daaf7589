/*
 * Declares one gRPC call, GetViewer, which takes a GetViewerRequest and answers with a ViewerView.
 */
package jp.co.dorlatia.mechacomic.android.proto

import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface ViewerServiceClient : Service {
  public fun GetViewer(): GrpcCall<GetViewerRequest, ViewerView>
}
