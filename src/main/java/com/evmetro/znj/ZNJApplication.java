/*
 * At startup, gives Util the application and then sets up Fresco's image pipeline before any
 * screen loads images.
 */
package com.evmetro.znj;

import android.app.Application;

import com.evmetro.znj.util.Util;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

public class ZNJApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    Util.init(this);
    // These settings use buffer memory chunks and the Java transcoder, and they turn off native
    // code, so decoding avoids Fresco's native code paths.
    ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
        .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
        .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
        .experiment().setNativeCodeDisabled(true)
        .build();
    Fresco.initialize(this, config, null, false);
  }
}
