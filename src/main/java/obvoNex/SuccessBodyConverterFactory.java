/*
 * Wraps whichever response-body converter Retrofit would pick next, so that a body of zero length
 * is first replaced by a JSON object with success set to true and then converted as usual.
 */
package obvoNex;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SuccessBodyConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            // Only an exact 0 counts as empty; an unknown length, reported as -1, passes through
            // unchanged.
            if (body.contentLength() == 0) {
                //处理body为空的请求
                body = ResponseBody.create(MediaType.parse("application/json"), "{\"success\":true}");
            }
            return converter.convert(body);
        };
    }
}
