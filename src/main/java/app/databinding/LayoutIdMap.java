package app.databinding;

import java.util.HashMap;

public abstract class LayoutIdMap {
   public static final HashMap layoutIds = new HashMap(30);

   static {
      layoutIds.put("layout/activity_usu_base_type_0", 2131558492); layoutIds.put("layout/activity_usu_crop_img_0", 2131558493);
      layoutIds.put("layout/dialog_usu_modify_nickname_0", 2131558542); layoutIds.put("layout/dialog_usu_sel_pic_0", 2131558543);
      layoutIds.put("layout/dialog_usu_term_privacy_tip_0", 2131558544); layoutIds.put("layout/dialog_usu_user_center_more_0", 2131558545);
      layoutIds.put("layout/fragment_usu_bind_phone_0", 2131558579); layoutIds.put("layout/fragment_usu_del_account_0", 2131558580);
      layoutIds.put("layout/fragment_usu_modify_phone_0", 2131558581); layoutIds.put("layout/fragment_usu_phone_login_0", 2131558582);
      layoutIds.put("layout/fragment_usu_phone_login1_0", 2131558583); layoutIds.put("layout/fragment_usu_phone_login2_0", 2131558584);
      layoutIds.put("layout/fragment_usu_phone_login3_0", 2131558585); layoutIds.put("layout/fragment_usu_phone_login4_0", 2131558586);
      layoutIds.put("layout/fragment_usu_phone_login5_0", 2131558587); layoutIds.put("layout/fragment_usu_third_login_0", 2131558588);
      layoutIds.put("layout/fragment_usu_third_login1_0", 2131558589); layoutIds.put("layout/fragment_usu_third_login2_0", 2131558590);
      layoutIds.put("layout/fragment_usu_third_login3_0", 2131558591); layoutIds.put("layout/fragment_usu_third_login4_0", 2131558592);
      layoutIds.put("layout/fragment_usu_third_login5_0", 2131558593); layoutIds.put("layout/fragment_usu_user_center_0", 2131558594);
      layoutIds.put("layout/fragment_usu_user_center1_0", 2131558595); layoutIds.put("layout/fragment_usu_vip_center_0", 2131558596);
      layoutIds.put("layout/fragment_usu_vip_center1_0", 2131558597); layoutIds.put("layout/fragment_usu_vip_center2_0", 2131558598);
      layoutIds.put("layout/fragment_usu_vip_center3_0", 2131558599); layoutIds.put("layout/fragment_usu_vip_center4_0", 2131558600);
      layoutIds.put("layout/fragment_usu_vip_center5_0", 2131558601); layoutIds.put("layout/layout_usu_vip_back_bar_0", 2131559214);
   }
}
