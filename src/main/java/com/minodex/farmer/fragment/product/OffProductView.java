/*
 * Callbacks the presenter invokes after a successful list query, product deletion or status
 * change.
 */
package com.minodex.farmer.fragment.product;

import com.minodex.common.BaseView;
import com.minodex.farmer.api.bean.MinePublishProducts;

public interface OffProductView extends BaseView {
  void getOffProductSuccess(MinePublishProducts minePublishProducts);

  void delProductSuccess();

  void updateProductStatusSuccess();
}
