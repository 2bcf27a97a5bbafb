/*
 * Describes an ad slot as typed values under integer keys, read through a PluginValueSet that the
 * constructor builds from the array. SlotParamsBuilder either starts empty or is seeded from an
 * existing SlotParams' values through SparseArrayBuilder.from, so a caller can start from one slot
 * and override a few fields. build() wraps the builder's SparseArray in a new SlotParams. Each
 * getter has a builder setter that writes the same key, so a value set on the builder is read back
 * by its matching getter.
 */
package com.bytedance.sdk.openadsdk.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

import kotlinx.coroutines.internal.p;

public class SlotParams {
    /**
     * This is also the source that SlotParamsBuilder(SlotParams) seeds a new builder from.
     */
    public final PluginValueSet values;

    public SlotParams(SparseArray<Object> sparseArray) {
        this.values = p.g(sparseArray);
    }

    public String getUrl() {
        return values.objectValue(260002, String.class);
    }

    public String getSlotId() {
        return values.objectValue(260003, String.class);
    }

    public String getTitle() {
        return values.objectValue(260014, String.class);
    }

    public int getPriority() {
        return values.intValue(260020);
    }

    public int getBannerType() {
        return values.intValue(260016);
    }

    public float getWidthRatio() {
        // The width and height ratios are floats under 260009 and 260008, read with floatValue and
        // written with putFloat.
        return values.floatValue(260009);
    }

    public boolean isAutoPlay() {
        return values.booleanValue(260010);
    }

    public String getSlotCode() {
        return values.objectValue(260001, String.class);
    }

    public String getAdId() {
        return values.objectValue(260004, String.class);
    }

    public boolean isExpressAd() {
        return values.booleanValue(260005);
    }

    public Object getExtra() {
        // The value is read back as a plain Object, matching setExtra, which accepts any Object
        // under 260023; callers must cast it themselves.
        return values.objectValue(260023, Object.class);
    }

    public int getTemplateId() {
        return values.intValue(260018);
    }

    public String getSubtitle() {
        return values.objectValue(260013, String.class);
    }

    public int[] getSizes() {
        // The int[] is stored under 260017 with putObject and read back with objectValue using
        // int[].class.
        return values.objectValue(260017, int[].class);
    }

    public String getPackageName() {
        return values.objectValue(260019, String.class);
    }

    public String getDescription() {
        return values.objectValue(260024, String.class);
    }

    public boolean isClickable() {
        return values.booleanValue(260011);
    }

    public int getMaxCount() {
        return values.intValue(260025);
    }

    public int getLayoutType() {
        return values.intValue(260006);
    }

    public float getHeightRatio() {
        return values.floatValue(260008);
    }

    public int getCount() {
        return values.intValue(260015);
    }

    public String getLinkUrl() {
        return values.objectValue(260022, String.class);
    }

    public boolean isMuted() {
        return values.booleanValue(260026);
    }

    public int getTimeout() {
        // Uses key 2600012, which has seven digits unlike the other keys; setTimeout writes the
        // same key, so the two stay paired.
        return values.intValue(2600012);
    }

    public String getImageUrl() {
        return values.objectValue(260021, String.class);
    }

    public int getAdType() {
        return values.intValue(260007);
    }

    public static class SlotParamsBuilder {
        /**
         * Collects slot values until build() is called; the same builder can keep receiving setter
         * calls afterwards.
         */
        private final SparseArrayBuilder builder;

        public SlotParamsBuilder() {
            builder = SparseArrayBuilder.create();
        }

        public SlotParamsBuilder(SlotParams slotParams) {
            // Seeds the builder from an existing slot's values so only the changed fields need
            // setting; slotParams must be non-null, because its values field is read directly.
            builder = SparseArrayBuilder.from(slotParams.values);
        }

        public SlotParamsBuilder setUrl(String url) {
            builder.putString(260002, url);
            return this;
        }

        public SlotParamsBuilder setTitle(String title) {
            builder.putString(260014, title);
            return this;
        }

        public SlotParamsBuilder setPriority(int priority) {
            builder.putInt(260020, priority);
            return this;
        }

        public SlotParamsBuilder setBannerType(int bannerType) {
            builder.putInt(260016, bannerType);
            return this;
        }

        public SlotParamsBuilder setWidthRatio(float widthRatio) {
            builder.putFloat(260009, widthRatio);
            return this;
        }

        public SlotParamsBuilder setAutoPlay(boolean autoPlay) {
            builder.putBoolean(260010, autoPlay);
            return this;
        }

        public SlotParamsBuilder setExpressAd(boolean expressAd) {
            builder.putBoolean(260005, expressAd);
            return this;
        }

        public SlotParamsBuilder setSlotCode(String slotCode) {
            builder.putString(260001, slotCode);
            return this;
        }

        public SlotParamsBuilder setAdId(String adId) {
            builder.putString(260004, adId);
            return this;
        }

        public SlotParamsBuilder setExtra(Object extra) {
            // Any object is accepted here; getExtra returns it with no narrower type.
            builder.putObject(260023, extra);
            return this;
        }

        public SlotParamsBuilder setTemplateId(int templateId) {
            builder.putInt(260018, templateId);
            return this;
        }

        public SlotParamsBuilder setSubtitle(String subtitle) {
            builder.putString(260013, subtitle);
            return this;
        }

        public SlotParamsBuilder setPackageName(String packageName) {
            builder.putString(260019, packageName);
            return this;
        }

        public SlotParamsBuilder setDescription(String description) {
            builder.putString(260024, description);
            return this;
        }

        public SlotParamsBuilder setClickable(boolean clickable) {
            builder.putBoolean(260011, clickable);
            return this;
        }

        public SlotParamsBuilder setMaxCount(int maxCount) {
            builder.putInt(260025, maxCount);
            return this;
        }

        public SlotParamsBuilder setSlotId(String slotId) {
            builder.putString(260003, slotId);
            return this;
        }

        public SlotParamsBuilder setLayoutType(int layoutType) {
            builder.putInt(260006, layoutType);
            return this;
        }

        public SlotParamsBuilder setSizes(int[] sizes) {
            // Arrays go through putObject, the same as setExtra, while scalar fields use typed
            // puts.
            builder.putObject(260017, sizes);
            return this;
        }

        public SlotParamsBuilder setHeightRatio(float heightRatio) {
            builder.putFloat(260008, heightRatio);
            return this;
        }

        public SlotParamsBuilder setCount(int count) {
            builder.putInt(260015, count);
            return this;
        }

        public SlotParamsBuilder setLinkUrl(String linkUrl) {
            builder.putString(260022, linkUrl);
            return this;
        }

        public SlotParamsBuilder setMuted(boolean muted) {
            builder.putBoolean(260026, muted);
            return this;
        }

        public SlotParamsBuilder setTimeout(int timeout) {
            // Writes the seven-digit key 2600012, the same key getTimeout reads.
            builder.putInt(2600012, timeout);
            return this;
        }

        public SlotParamsBuilder setImageUrl(String imageUrl) {
            builder.putString(260021, imageUrl);
            return this;
        }

        public SlotParamsBuilder setAdType(int adType) {
            builder.putInt(260007, adType);
            return this;
        }

        public SlotParams build() {
            // Calls sparseArray() on the built result so SlotParams receives a plain SparseArray
            // to wrap.
            return new SlotParams(builder.build().sparseArray());
        }
    }
}
