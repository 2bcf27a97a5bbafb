/*
 * Builds a static lookup table, once at class load, from layout tag strings to layout resource
 * ids, so code holding a tag such as "layout/fragment_usu_user_center_0" can find the int id to
 * inflate. The static block fills the whole table, and nothing here changes it afterwards.
 */
package app.databinding;

import flc.ast.R;
import java.util.HashMap;

public abstract class LayoutIdMap {
   /**
    * Raw HashMap: get returns Object, so callers must cast the value to Integer, and a tag that is
    * not listed yields null rather than an id.
    */
   public static final HashMap layoutIds = new HashMap(30);

   static {
      // Every key is "layout/" plus a layout name plus the suffix "_0". Some values are literal
      // ints and others are R.layout constants, and both are stored the same way as boxed
      // Integers. Numbered variants such as fragment_usu_phone_login1_0 map to
      // R.layout.fragment_usu_phone_login_1, so the spelling of a key does not always match the
      // resource name.
      layoutIds.put("layout/activity_usu_base_type_0", 2131558492); layoutIds.put("layout/activity_usu_crop_img_0", 2131558493);
      layoutIds.put("layout/dialog_usu_modify_nickname_0", 2131558542); layoutIds.put("layout/dialog_usu_sel_pic_0", 2131558543);
      layoutIds.put("layout/dialog_usu_term_privacy_tip_0", R.layout.dialog_usu_term_privacy_tip); layoutIds.put("layout/dialog_usu_user_center_more_0", R.layout.dialog_usu_user_center_more);
      layoutIds.put("layout/fragment_usu_bind_phone_0", R.layout.fragment_usu_bind_phone); layoutIds.put("layout/fragment_usu_del_account_0", R.layout.fragment_usu_del_account);
      layoutIds.put("layout/fragment_usu_modify_phone_0", R.layout.fragment_usu_modify_phone); layoutIds.put("layout/fragment_usu_phone_login_0", 2131558582);
      layoutIds.put("layout/fragment_usu_phone_login1_0", R.layout.fragment_usu_phone_login_1); layoutIds.put("layout/fragment_usu_phone_login2_0", R.layout.fragment_usu_phone_login_2);
      layoutIds.put("layout/fragment_usu_phone_login3_0", R.layout.fragment_usu_phone_login_3); layoutIds.put("layout/fragment_usu_phone_login4_0", R.layout.fragment_usu_phone_login_4);
      layoutIds.put("layout/fragment_usu_phone_login5_0", R.layout.fragment_usu_phone_login_5); layoutIds.put("layout/fragment_usu_third_login_0", 2131558588);
      layoutIds.put("layout/fragment_usu_third_login1_0", R.layout.fragment_usu_third_login_1); layoutIds.put("layout/fragment_usu_third_login2_0", R.layout.fragment_usu_third_login_2);
      layoutIds.put("layout/fragment_usu_third_login3_0", R.layout.fragment_usu_third_login_3); layoutIds.put("layout/fragment_usu_third_login4_0", R.layout.fragment_usu_third_login_4);
      layoutIds.put("layout/fragment_usu_third_login5_0", R.layout.fragment_usu_third_login_5); layoutIds.put("layout/fragment_usu_user_center_0", R.layout.fragment_usu_user_center);
      layoutIds.put("layout/fragment_usu_user_center1_0", R.layout.fragment_usu_user_center1); layoutIds.put("layout/fragment_usu_vip_center_0", 2131558596);
      layoutIds.put("layout/fragment_usu_vip_center1_0", R.layout.fragment_usu_vip_center1); layoutIds.put("layout/fragment_usu_vip_center2_0", R.layout.fragment_usu_vip_center2);
      layoutIds.put("layout/fragment_usu_vip_center3_0", R.layout.fragment_usu_vip_center3); layoutIds.put("layout/fragment_usu_vip_center4_0", R.layout.fragment_usu_vip_center4);
      layoutIds.put("layout/fragment_usu_vip_center5_0", R.layout.fragment_usu_vip_center5); layoutIds.put("layout/layout_usu_vip_back_bar_0", R.layout.layout_usu_vip_back_bar);
   }
}
