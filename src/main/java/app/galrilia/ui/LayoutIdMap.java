package app.galrilia.ui;

import java.util.HashMap;

public abstract class LayoutIdMap {
   public static final HashMap layoutIds = new HashMap(4);

   static {
      // registers the layout ids with their binding tags
      layoutIds.put("layout/activity_ocr_crop_img_0", 2131558474); layoutIds.put("layout/activity_ocr_img_ret_0", 2131558475);
      layoutIds.put("layout/activity_ocr_take_pic_0", 2131558476); layoutIds.put("layout/fragment_ocr_ret_0", 2131558573);
   }
}
