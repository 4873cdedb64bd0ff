/*
 * Shows a full-screen, swipeable gallery of drawable images, one page per image. The images come
 * from a fixed set chosen by the integer "id" extra of the launching Intent. onCreate reads that
 * id, sets up the window and gives the pager a SamplePagerAdapter built for it. The adapter picks
 * its array of drawable resource IDs once, in its constructor, and never changes it afterwards.
 * The pager then asks the adapter for a page count, and for each position it creates a zoomable
 * PhotoView as the page comes near the screen and removes it again when the page leaves.
 */
package com.evrilix.taksali_nitnem;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoView;

/**
 * Activity whose only content is the image pager; it keeps no fields, so everything it needs is
 * set up in onCreate.
 */
public class ViewPagerActivity extends Activity {
    /**
     * Builds the screen in a fixed order: window features first, then content, then the adapter.
     * The image set depends only on the Intent extra, so every launch with the same id shows the
     * same pages starting at page 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any setContentView call, because Android rejects
        // window feature requests once content has been added; moving this line below the content
        // setup would throw at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the display awake while this window is visible, so the screen does not time out
        // while the user reads a page without touching it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Precondition: the launching Intent must carry extras, because getExtras returns null
        // when there are none and the next line would then throw. If extras exist but have no "id"
        // key, getInt returns 0, which matches no set and leaves the pager with zero pages.
        Bundle extras = getIntent().getExtras();
        int gal_id = extras.getInt("id");

        // Inflates the layout so that findViewById can locate the pager by its id. The cast on the
        // next line requires that the view with this id is a HackyViewPager, or a
        // ClassCastException is thrown.
        setContentView(R.layout.activity_view_pager);
        ViewPager mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        // Makes the pager itself the window's content view, replacing the layout that was set just
        // above.
        setContentView(mViewPager);
        // The adapter is built once here from the id; the page set cannot change for the life of
        // this activity.
        mViewPager.setAdapter(new SamplePagerAdapter(gal_id));
    }

    /**
     * Adapter that turns an id into an ordered list of drawable pages. It is static, so it holds
     * no reference to the activity, and everything the pager asks of it depends only on the
     * GalImages array.
     */
    static class SamplePagerAdapter extends PagerAdapter {
        /**
         * Starts as an empty array, so any id outside 1 to 17 (0, negative or larger) yields
         * getCount of 0 and an empty pager instead of failing.
         */
        private int[] GalImages = new int[]{};

        /**
         * Maps ids 1 to 17 to fixed drawable lists. Each check is a separate if rather than an
         * else-if, but the ids are distinct, so at most one assignment runs. The numeric suffixes
         * of the drawable names run without gaps from 0 in set 1 to 264 in set 17, so each set is
         * one consecutive slice of that range. For example, id 2 selects jap_ji_sahib_6 through
         * jap_ji_sahib_40, which is 35 pages, so getCount returns 35 and position 0 shows
         * jap_ji_sahib_6.
         */
        SamplePagerAdapter(int toDisplay) {
            // Id 1 gives 6 pages, benti_0 through benti_5, at positions 0 to 5.
            if (toDisplay == 1)
                GalImages = new int[]{
                        R.drawable.benti_0,
                        R.drawable.benti_1,
                        R.drawable.benti_2,
                        R.drawable.benti_3,
                        R.drawable.benti_4,
                        R.drawable.benti_5
                };
            // Id 2 gives 35 pages. The trailing comma after the last element is legal Java and
            // adds no entry.
            if (toDisplay == 2)
                GalImages = new int[]{
                        R.drawable.jap_ji_sahib_6,
                        R.drawable.jap_ji_sahib_7,
                        R.drawable.jap_ji_sahib_8,
                        R.drawable.jap_ji_sahib_9,
                        R.drawable.jap_ji_sahib_10,
                        R.drawable.jap_ji_sahib_11,
                        R.drawable.jap_ji_sahib_12,
                        R.drawable.jap_ji_sahib_13,
                        R.drawable.jap_ji_sahib_14,
                        R.drawable.jap_ji_sahib_15,
                        R.drawable.jap_ji_sahib_16,
                        R.drawable.jap_ji_sahib_17,
                        R.drawable.jap_ji_sahib_18,
                        R.drawable.jap_ji_sahib_19,
                        R.drawable.jap_ji_sahib_20,
                        R.drawable.jap_ji_sahib_21,
                        R.drawable.jap_ji_sahib_22,
                        R.drawable.jap_ji_sahib_23,
                        R.drawable.jap_ji_sahib_24,
                        R.drawable.jap_ji_sahib_25,
                        R.drawable.jap_ji_sahib_26,
                        R.drawable.jap_ji_sahib_27,
                        R.drawable.jap_ji_sahib_28,
                        R.drawable.jap_ji_sahib_29,
                        R.drawable.jap_ji_sahib_30,
                        R.drawable.jap_ji_sahib_31,
                        R.drawable.jap_ji_sahib_32,
                        R.drawable.jap_ji_sahib_33,
                        R.drawable.jap_ji_sahib_34,
                        R.drawable.jap_ji_sahib_35,
                        R.drawable.jap_ji_sahib_36,
                        R.drawable.jap_ji_sahib_37,
                        R.drawable.jap_ji_sahib_38,
                        R.drawable.jap_ji_sahib_39,
                        R.drawable.jap_ji_sahib_40,
                };
            // Id 3 gives 39 pages, suffixes 41 to 79.
            if (toDisplay == 3)
                GalImages = new int[]{
                        R.drawable.jaap_sahib_ji_41,
                        R.drawable.jaap_sahib_ji_42,
                        R.drawable.jaap_sahib_ji_43,
                        R.drawable.jaap_sahib_ji_44,
                        R.drawable.jaap_sahib_ji_45,
                        R.drawable.jaap_sahib_ji_46,
                        R.drawable.jaap_sahib_ji_47,
                        R.drawable.jaap_sahib_ji_48,
                        R.drawable.jaap_sahib_ji_49,
                        R.drawable.jaap_sahib_ji_50,
                        R.drawable.jaap_sahib_ji_51,
                        R.drawable.jaap_sahib_ji_52,
                        R.drawable.jaap_sahib_ji_53,
                        R.drawable.jaap_sahib_ji_54,
                        R.drawable.jaap_sahib_ji_55,
                        R.drawable.jaap_sahib_ji_56,
                        R.drawable.jaap_sahib_ji_57,
                        R.drawable.jaap_sahib_ji_58,
                        R.drawable.jaap_sahib_ji_59,
                        R.drawable.jaap_sahib_ji_60,
                        R.drawable.jaap_sahib_ji_61,
                        R.drawable.jaap_sahib_ji_62,
                        R.drawable.jaap_sahib_ji_63,
                        R.drawable.jaap_sahib_ji_64,
                        R.drawable.jaap_sahib_ji_65,
                        R.drawable.jaap_sahib_ji_66,
                        R.drawable.jaap_sahib_ji_67,
                        R.drawable.jaap_sahib_ji_68,
                        R.drawable.jaap_sahib_ji_69,
                        R.drawable.jaap_sahib_ji_70,
                        R.drawable.jaap_sahib_ji_71,
                        R.drawable.jaap_sahib_ji_72,
                        R.drawable.jaap_sahib_ji_73,
                        R.drawable.jaap_sahib_ji_74,
                        R.drawable.jaap_sahib_ji_75,
                        R.drawable.jaap_sahib_ji_76,
                        R.drawable.jaap_sahib_ji_77,
                        R.drawable.jaap_sahib_ji_78,
                        R.drawable.jaap_sahib_ji_79,
                };
            // Id 4 gives 6 pages, suffixes 80 to 85.
            if (toDisplay == 4)
                GalImages = new int[]{
                        R.drawable.tv_prsaad_swayie_80,
                        R.drawable.tv_prsaad_swayie_81,
                        R.drawable.tv_prsaad_swayie_82,
                        R.drawable.tv_prsaad_swayie_83,
                        R.drawable.tv_prsaad_swayie_84,
                        R.drawable.tv_prsaad_swayie_85
                };
            // Id 5 gives 10 pages, suffixes 86 to 95.
            if (toDisplay == 5)
                GalImages = new int[]{
                        R.drawable.chopai_sahib_86,
                        R.drawable.chopai_sahib_87,
                        R.drawable.chopai_sahib_88,
                        R.drawable.chopai_sahib_89,
                        R.drawable.chopai_sahib_90,
                        R.drawable.chopai_sahib_91,
                        R.drawable.chopai_sahib_92,
                        R.drawable.chopai_sahib_93,
                        R.drawable.chopai_sahib_94,
                        R.drawable.chopai_sahib_95,
                };
            // Id 6 gives 30 pages, suffixes 96 to 125.
            if (toDisplay == 6)
                GalImages = new int[]{
                        R.drawable.anand_sahib_96,
                        R.drawable.anand_sahib_97,
                        R.drawable.anand_sahib_98,
                        R.drawable.anand_sahib_99,
                        R.drawable.anand_sahib_100,
                        R.drawable.anand_sahib_101,
                        R.drawable.anand_sahib_102,
                        R.drawable.anand_sahib_103,
                        R.drawable.anand_sahib_104,
                        R.drawable.anand_sahib_105,
                        R.drawable.anand_sahib_106,
                        R.drawable.anand_sahib_107,
                        R.drawable.anand_sahib_108,
                        R.drawable.anand_sahib_109,
                        R.drawable.anand_sahib_110,
                        R.drawable.anand_sahib_111,
                        R.drawable.anand_sahib_112,
                        R.drawable.anand_sahib_113,
                        R.drawable.anand_sahib_114,
                        R.drawable.anand_sahib_115,
                        R.drawable.anand_sahib_116,
                        R.drawable.anand_sahib_117,
                        R.drawable.anand_sahib_118,
                        R.drawable.anand_sahib_119,
                        R.drawable.anand_sahib_120,
                        R.drawable.anand_sahib_121,
                        R.drawable.anand_sahib_122,
                        R.drawable.anand_sahib_123,
                        R.drawable.anand_sahib_124,
                        R.drawable.anand_sahib_125,
                };
            // Id 7 gives 42 pages, suffixes 126 to 167, the largest set here.
            if (toDisplay == 7)
                GalImages = new int[]{
                        R.drawable.rehraas_sahib_126,
                        R.drawable.rehraas_sahib_127,
                        R.drawable.rehraas_sahib_128,
                        R.drawable.rehraas_sahib_129,
                        R.drawable.rehraas_sahib_130,
                        R.drawable.rehraas_sahib_131,
                        R.drawable.rehraas_sahib_132,
                        R.drawable.rehraas_sahib_133,
                        R.drawable.rehraas_sahib_134,
                        R.drawable.rehraas_sahib_135,
                        R.drawable.rehraas_sahib_136,
                        R.drawable.rehraas_sahib_137,
                        R.drawable.rehraas_sahib_138,
                        R.drawable.rehraas_sahib_139,
                        R.drawable.rehraas_sahib_140,
                        R.drawable.rehraas_sahib_141,
                        R.drawable.rehraas_sahib_142,
                        R.drawable.rehraas_sahib_143,
                        R.drawable.rehraas_sahib_144,
                        R.drawable.rehraas_sahib_145,
                        R.drawable.rehraas_sahib_146,
                        R.drawable.rehraas_sahib_147,
                        R.drawable.rehraas_sahib_148,
                        R.drawable.rehraas_sahib_149,
                        R.drawable.rehraas_sahib_150,
                        R.drawable.rehraas_sahib_151,
                        R.drawable.rehraas_sahib_152,
                        R.drawable.rehraas_sahib_153,
                        R.drawable.rehraas_sahib_154,
                        R.drawable.rehraas_sahib_155,
                        R.drawable.rehraas_sahib_156,
                        R.drawable.rehraas_sahib_157,
                        R.drawable.rehraas_sahib_158,
                        R.drawable.rehraas_sahib_159,
                        R.drawable.rehraas_sahib_160,
                        R.drawable.rehraas_sahib_161,
                        R.drawable.rehraas_sahib_162,
                        R.drawable.rehraas_sahib_163,
                        R.drawable.rehraas_sahib_164,
                        R.drawable.rehraas_sahib_165,
                        R.drawable.rehraas_sahib_166,
                        R.drawable.rehraas_sahib_167,
                };
            // Id 8 gives 6 pages, suffixes 168 to 173.
            if (toDisplay == 8)
                GalImages = new int[]{
                        R.drawable.ardaas_168,
                        R.drawable.ardaas_169,
                        R.drawable.ardaas_170,
                        R.drawable.ardaas_171,
                        R.drawable.ardaas_172,
                        R.drawable.ardaas_173
                };
            // Id 9 gives 9 pages, suffixes 174 to 182.
            if (toDisplay == 9)
                GalImages = new int[]{
                        R.drawable.kirtan_sohila_174,
                        R.drawable.kirtan_sohila_175,
                        R.drawable.kirtan_sohila_176,
                        R.drawable.kirtan_sohila_177,
                        R.drawable.kirtan_sohila_178,
                        R.drawable.kirtan_sohila_179,
                        R.drawable.kirtan_sohila_180,
                        R.drawable.kirtan_sohila_181,
                        R.drawable.kirtan_sohila_182,
                };
            // Id 10 gives 9 pages, suffixes 183 to 191.
            if (toDisplay == 10)
                GalImages = new int[]{
                        R.drawable.antika_japji_sahib_183,
                        R.drawable.antika_japji_sahib_184,
                        R.drawable.antika_japji_sahib_185,
                        R.drawable.antika_japji_sahib_186,
                        R.drawable.antika_japji_sahib_187,
                        R.drawable.antika_japji_sahib_188,
                        R.drawable.antika_japji_sahib_189,
                        R.drawable.antika_japji_sahib_190,
                        R.drawable.antika_japji_sahib_191,
                };
            // Id 11 gives 10 pages, suffixes 192 to 201.
            if (toDisplay == 11)
                GalImages = new int[]{
                        R.drawable.antika_jaap_sahib_192,
                        R.drawable.antika_jaap_sahib_193,
                        R.drawable.antika_jaap_sahib_194,
                        R.drawable.antika_jaap_sahib_195,
                        R.drawable.antika_jaap_sahib_196,
                        R.drawable.antika_jaap_sahib_197,
                        R.drawable.antika_jaap_sahib_198,
                        R.drawable.antika_jaap_sahib_199,
                        R.drawable.antika_jaap_sahib_200,
                        R.drawable.antika_jaap_sahib_201,
                };
            // Id 12 gives 6 pages, suffixes 202 to 207.
            if (toDisplay == 12)
                GalImages = new int[]{
                        R.drawable.antika_tv_prsaad_swayie_202,
                        R.drawable.antika_tv_prsaad_swayie_203,
                        R.drawable.antika_tv_prsaad_swayie_204,
                        R.drawable.antika_tv_prsaad_swayie_205,
                        R.drawable.antika_tv_prsaad_swayie_206,
                        R.drawable.antika_tv_prsaad_swayie_207,
                };
            // Id 13 gives 12 pages, suffixes 208 to 219.
            if (toDisplay == 13)
                GalImages = new int[]{
                        R.drawable.antika_choapi_sahib_208,
                        R.drawable.antika_choapi_sahib_209,
                        R.drawable.antika_choapi_sahib_210,
                        R.drawable.antika_choapi_sahib_211,
                        R.drawable.antika_choapi_sahib_212,
                        R.drawable.antika_choapi_sahib_213,
                        R.drawable.antika_choapi_sahib_214,
                        R.drawable.antika_choapi_sahib_215,
                        R.drawable.antika_choapi_sahib_216,
                        R.drawable.antika_choapi_sahib_217,
                        R.drawable.antika_choapi_sahib_218,
                        R.drawable.antika_choapi_sahib_219,
                };
            // Id 14 gives 2 pages, suffixes 220 and 221.
            if (toDisplay == 14)
                GalImages = new int[]{
                        R.drawable.antika_anand_sahib_220,
                        R.drawable.antika_anand_sahib_221,
                };
            // Id 15 gives 3 pages, suffixes 222 to 224.
            if (toDisplay == 15)
                GalImages = new int[]{
                        R.drawable.antika_rehraas_sahib_222,
                        R.drawable.antika_rehraas_sahib_223,
                        R.drawable.antika_rehraas_sahib_224,
                };
            // Id 16 gives 2 pages, suffixes 225 and 226.
            if (toDisplay == 16)
                GalImages = new int[]{
                        R.drawable.antika_kirtan_sohila_225,
                        R.drawable.antika_kirtan_sohila_226,
                };
            // Id 17 gives 38 pages, suffixes 227 to 264, the last set in the sequence.
            if (toDisplay == 17)
                GalImages = new int[]{
                        R.drawable.rehraas_vichar_227,
                        R.drawable.rehraas_vichar_228,
                        R.drawable.rehraas_vichar_229,
                        R.drawable.rehraas_vichar_230,
                        R.drawable.rehraas_vichar_231,
                        R.drawable.rehraas_vichar_232,
                        R.drawable.rehraas_vichar_233,
                        R.drawable.rehraas_vichar_234,
                        R.drawable.rehraas_vichar_235,
                        R.drawable.rehraas_vichar_236,
                        R.drawable.rehraas_vichar_237,
                        R.drawable.rehraas_vichar_238,
                        R.drawable.rehraas_vichar_239,
                        R.drawable.rehraas_vichar_240,
                        R.drawable.rehraas_vichar_241,
                        R.drawable.rehraas_vichar_242,
                        R.drawable.rehraas_vichar_243,
                        R.drawable.rehraas_vichar_244,
                        R.drawable.rehraas_vichar_245,
                        R.drawable.rehraas_vichar_246,
                        R.drawable.rehraas_vichar_247,
                        R.drawable.rehraas_vichar_248,
                        R.drawable.rehraas_vichar_249,
                        R.drawable.rehraas_vichar_250,
                        R.drawable.rehraas_vichar_251,
                        R.drawable.rehraas_vichar_252,
                        R.drawable.rehraas_vichar_253,
                        R.drawable.rehraas_vichar_254,
                        R.drawable.rehraas_vichar_255,
                        R.drawable.rehraas_vichar_256,
                        R.drawable.rehraas_vichar_257,
                        R.drawable.rehraas_vichar_258,
                        R.drawable.rehraas_vichar_259,
                        R.drawable.rehraas_vichar_260,
                        R.drawable.rehraas_vichar_261,
                        R.drawable.rehraas_vichar_262,
                        R.drawable.rehraas_vichar_263,
                        R.drawable.rehraas_vichar_264,
                };
        }

        /**
         * The pager uses this value as the number of pages and only asks for positions from 0 to
         * this value minus 1.
         */
        @Override
        public int getCount() {
            // Returns 0 for an unknown id, because the array keeps its empty default; the pager
            // then shows nothing and never calls instantiateItem.
            return GalImages.length;
        }

        /**
         * Called by the pager for each page it is about to keep in memory, normally the current
         * page and its neighbours. It builds a new view every time and reuses none, so a page
         * scrolled out and back is reloaded from its resource.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // PhotoView is an ImageView that handles pinch zoom and panning itself, so a page can
            // be zoomed without extra gesture code here.
            PhotoView photoView = new PhotoView(container.getContext());
            // CENTER_CROP scales the image until it fills both dimensions of the page and crops
            // whatever overflows, keeping the aspect ratio and centring the image.
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The position indexes the array directly, so page order is array order. For example,
            // with id 1, position 3 loads benti_3.
            photoView.setImageResource(GalImages[position]);
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The view itself is returned as the page key. Both destroyItem and isViewFromObject
            // depend on this, because they treat the key as that same view.
            return photoView;
        }

        /**
         * Undoes instantiateItem when the pager drops a page that has moved out of its kept range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast holds because every key this adapter hands out is the PhotoView returned by
            // instantiateItem.
            container.removeView((View) object);
        }

        /**
         * Lets the pager match a child view to the key returned by instantiateItem.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Reference equality is enough because the key and the view are the same object, so
            // each PhotoView matches only its own page.
            return view == object;
        }
    }
}
