package request;

import androidx.annotation.Keep;

/**
 * JSON body of an image recognition request (OcrApiService).
 */
@Keep
public class OcrRequestBody {
}
