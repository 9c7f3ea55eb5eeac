/*
 * Callbacks the publish presenter invokes after a request succeeds: publishing, image upload,
 * video upload and forum posting.
 */
package com.minodex.farmer.activity.circle;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.FarmerFile;

public interface PublishCircleView extends BaseView {
  void pushCircleView();

  void uploadImageSuccess(FarmerFile farmerFile);

  void uploadVideoSuccess(FarmerFile farmerFile);

  void askSuccess();
}
