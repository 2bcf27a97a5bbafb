/*
 * Maps data-binding layout tag strings, each ending in _0, to the generated layout resource ids of
 * four OCR screens; the raw HashMap is filled once when the class loads.
 */
package app.galrilia.ui;

import flc.ast.R;
import java.util.HashMap;

public abstract class LayoutIdMap {
   public static final HashMap layoutIds = new HashMap(4);

   static {
      // registers the layout ids with their binding tags
      layoutIds.put("layout/activity_ocr_crop_img_0", R.layout.activity_ocr_crop_img); layoutIds.put("layout/activity_ocr_img_ret_0", R.layout.activity_ocr_img_ret);
      layoutIds.put("layout/activity_ocr_take_pic_0", R.layout.activity_ocr_take_pic); layoutIds.put("layout/fragment_ocr_ret_0", R.layout.fragment_ocr_ret);
   }
}
