package app.databinding;

import java.util.HashMap;

public abstract class LayoutIdMap {
   public static final HashMap layoutIds = new HashMap(30);

   static {
      androidx.databinding.a_2.t(2131558492, layoutIds, "layout/activity_usu_base_type_0", 2131558493, "layout/activity_usu_crop_img_0");
      androidx.databinding.a_2.t(2131558542, layoutIds, "layout/dialog_usu_modify_nickname_0", 2131558543, "layout/dialog_usu_sel_pic_0");
      androidx.databinding.a_2.t(2131558544, layoutIds, "layout/dialog_usu_term_privacy_tip_0", 2131558545, "layout/dialog_usu_user_center_more_0");
      androidx.databinding.a_2.t(2131558579, layoutIds, "layout/fragment_usu_bind_phone_0", 2131558580, "layout/fragment_usu_del_account_0");
      androidx.databinding.a_2.t(2131558581, layoutIds, "layout/fragment_usu_modify_phone_0", 2131558582, "layout/fragment_usu_phone_login_0");
      androidx.databinding.a_2.t(2131558583, layoutIds, "layout/fragment_usu_phone_login1_0", 2131558584, "layout/fragment_usu_phone_login2_0");
      androidx.databinding.a_2.t(2131558585, layoutIds, "layout/fragment_usu_phone_login3_0", 2131558586, "layout/fragment_usu_phone_login4_0");
      androidx.databinding.a_2.t(2131558587, layoutIds, "layout/fragment_usu_phone_login5_0", 2131558588, "layout/fragment_usu_third_login_0");
      androidx.databinding.a_2.t(2131558589, layoutIds, "layout/fragment_usu_third_login1_0", 2131558590, "layout/fragment_usu_third_login2_0");
      androidx.databinding.a_2.t(2131558591, layoutIds, "layout/fragment_usu_third_login3_0", 2131558592, "layout/fragment_usu_third_login4_0");
      androidx.databinding.a_2.t(2131558593, layoutIds, "layout/fragment_usu_third_login5_0", 2131558594, "layout/fragment_usu_user_center_0");
      androidx.databinding.a_2.t(2131558595, layoutIds, "layout/fragment_usu_user_center1_0", 2131558596, "layout/fragment_usu_vip_center_0");
      androidx.databinding.a_2.t(2131558597, layoutIds, "layout/fragment_usu_vip_center1_0", 2131558598, "layout/fragment_usu_vip_center2_0");
      androidx.databinding.a_2.t(2131558599, layoutIds, "layout/fragment_usu_vip_center3_0", 2131558600, "layout/fragment_usu_vip_center4_0");
      androidx.databinding.a_2.t(2131558601, layoutIds, "layout/fragment_usu_vip_center5_0", 2131559214, "layout/layout_usu_vip_back_bar_0");
   }
}
