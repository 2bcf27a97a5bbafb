package app.galrilia.ui;

import java.util.HashMap;

public abstract class LayoutIdMap {
   public static final HashMap layoutIds = new HashMap(4);

   static {
      // each call registers two layout ids with their binding tags
      androidx.databinding.a_2.t(2131558474, layoutIds, "layout/activity_ocr_crop_img_0", 2131558475,
            "layout/activity_ocr_img_ret_0");
      androidx.databinding.a_2.t(2131558476, layoutIds, "layout/activity_ocr_take_pic_0", 2131558573,
            "layout/fragment_ocr_ret_0");
   }
}
