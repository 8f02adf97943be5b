package com.live.cricscore2.ideal.filter.echo;

import android.content.Context;

import com.live.cricscore2.ideal.filter.echo.insta.IF1977Filter;
import com.live.cricscore2.ideal.filter.echo.insta.IFAmaroFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFBrannanFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFEarlybirdFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFHefeFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFHudsonFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFInkwellFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFLomofiFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFLordKelvinFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFNashvilleFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFNormalFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFRiseFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFSierraFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFSutroFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFToasterFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFValenciaFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFWaldenFilter;
import com.live.cricscore2.ideal.filter.echo.insta.IFXproIIFilter;
import com.live.cricscore2.ideal.filter.echo.insta.InstaFilter;
import com.live.cricscore2.ideal.filter.echo.libs.GPUImageFilter;

/**
 * Maps an index 0 to 17 to a filter. A new instance is built on every call and stored in the
 * shared array, which replaces any earlier one.
 */
public class FilterHelper extends GPUImageFilter {

    public static final int FILTER_NUM = 18;
    private static InstaFilter[] filters;

    public static InstaFilter getFilter(Context context, int i) {
        // The array is created lazily and shared process-wide without synchronisation.
        if (filters == null) {
            filters = new InstaFilter[FILTER_NUM];
        }
        // An index of FILTER_NUM or more, or a negative one, matches no case and then throws
        // ArrayIndexOutOfBoundsException at the return.
        switch (i) {
            case 0:

                // Only the normal filter swallows construction errors, leaving the slot unchanged,
                // which is null on the first call.
                try {
                    filters[i] = new IFNormalFilter(context);
                } catch (Throwable throwable) {
                }

                break;
            case 1:
                filters[i] = new IFAmaroFilter(context);
                break;
            case 2:
                filters[i] = new IFRiseFilter(context);
                break;
            case 3:
                filters[i] = new IFHudsonFilter(context);
                break;
            case 4:
                filters[i] = new IFXproIIFilter(context);
                break;

            case 5:
                filters[i] = new IFSierraFilter(context);
                break;
            case 6:
                filters[i] = new IFLomofiFilter(context);
                break;
            case 7:
                filters[i] = new IFEarlybirdFilter(context);
                break;
            case 8:
                filters[i] = new IFSutroFilter(context);
                break;

            case 9:
                filters[i] = new IFToasterFilter(context);
                break;
            case 10:
                filters[i] = new IFBrannanFilter(context);
                break;
            case 11:
                filters[i] = new IFInkwellFilter(context);
                break;
            case 12:
                filters[i] = new IFWaldenFilter(context);
                break;
            case 13:
                filters[i] = new IFHefeFilter(context);
                break;
            case 14:
                filters[i] = new IFValenciaFilter(context);
                break;
            case 15:
                filters[i] = new IFNashvilleFilter(context);
                break;
            case 16:
                filters[i] = new IF1977Filter(context);
                break;
            case 17:
                filters[i] = new IFLordKelvinFilter(context);
                break;
        }
        return filters[i];
    }

    /**
     * Only static access is intended, although the class extends GPUImageFilter.
     */
    private FilterHelper() {
    }

}
