/*
 * Groups many unrelated helpers in one class with four slots, kind, value, index and holder, whose
 * meaning is set by the constructor used. Each method casts the slots to the types it expects, so
 * it works only on an object built by the matching constructor. Static factories turn an Android
 * complex-color XML resource into a shader or color state list, and an HTTP-style status line into
 * a kind 7 holder. Other methods seek in byte streams by timestamp, build and resend header-based
 * requests, walk a sparse array with a cursor, append key-value pairs, run a handler thread and
 * pass parsed JSON to a ResultCallback.
 */
package app.util;

import B0.w_2;

import H0.D_2;
import H0.p_2;
import H0.q_2;

import M0.d_2;

import T0.i_2;
import T0.l_2;
import T0.u_2;

import X4.j;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import b4.C_2;
import b4.J_2;
import b4.K_2;
import b4.Z_2;
import b4.c0_2;
import b4.e0_2;
import b4.n0_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import o0.A_2;

import okhttp3.Protocol;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import r0.m_2;
import r0.s_2;

import t2.g_2;

import w4.e_2;
import w4.h_2;

import z4.f_2;

public final class MultiTypeHolder implements i_2, h_2 {
   /**
    * Fixed at construction; c, e and toString branch on it to decide how the other slots are read.
    */
   public final int kind;
   public Object value;
   /**
    * Mutable counter or cursor: pair count in appendPair, sparse-array cursor in valueAtKey, next
    * header counter in buildRequest, sync value in readPosition.
    */
   public int index;
   public Object holder;

   /**
    * Kind 0, used by handleJsonResult; simType becomes the number compared with 4 and 5 there.
    */
   public MultiTypeHolder(RequestContext requestContext, int simType, int option, ResultCallback callback) {
      this.kind = 0;
      this.holder = requestContext;
      this.index = simType;
      this.value = callback;
   }

   /**
    * Closes the parser in the finally block on both success and exception. A selector root yields
    * a color state list with its default color; a gradient root yields a shader with no color
    * list.
    */
   public static MultiTypeHolder fromXmlGradient(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
      XmlResourceParser parser = resources.getXml(resId);
      try {
         AttributeSet attrs = Xml.asAttributeSet(parser);
         float startX = 0.0F;
         float startY = 0.0F;
         float endX = 0.0F;
         float endY = 0.0F;
         float centerX = 0.0F;
         float centerY = 0.0F;
         float radius = 0.0F;

         int type;
         // Skips prolog, text and comments until the first element; reaching the end first means
         // the resource has no root element.
         while((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            ;
         }

         if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
         } else {
            String name = parser.getName();
            byte mode = -1;
            if (name.equals("selector")) {
               mode = 0;
            } else if (name.equals("gradient")) {
               mode = 1;
            }

            switch(mode) {
            case 0:
               ColorStateList colorStateList = F.c_2.b(resources, parser, attrs, theme);
               int defaultColor = colorStateList.getDefaultColor();
               return new MultiTypeHolder(null, colorStateList, defaultColor);
            case 1:
               String tagName = parser.getName();
               if (!tagName.equals("gradient")) {
                  throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + tagName);
               }

               TypedArray typedArray = F.b_2.g(resources, theme, attrs, C.a_2.d);
               int startColor = 0;
               int centerColor = 0;
               int endColor = 0;
               int tileMode = 0;
               int gradientType = 0;
               // Each attribute is read only when it appears in the XML, so any attribute left out
               // keeps the zero set above.
               boolean hasStartX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null;
               if (hasStartX) {
                  startX = typedArray.getFloat(8, 0.0F);
               }

               boolean hasStartY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null;
               if (hasStartY) {
                  startY = typedArray.getFloat(9, 0.0F);
               }

               boolean hasEndX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null;
               if (hasEndX) {
                  endX = typedArray.getFloat(10, 0.0F);
               }

               boolean hasEndY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null;
               if (hasEndY) {
                  endY = typedArray.getFloat(11, 0.0F);
               }

               boolean hasCenterX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null;
               if (hasCenterX) {
                  centerX = typedArray.getFloat(3, 0.0F);
               }

               boolean hasCenterY = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null;
               if (hasCenterY) {
                  centerY = typedArray.getFloat(4, 0.0F);
               }

               boolean hasType = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null;
               if (hasType) {
                  gradientType = typedArray.getInt(2, 0);
               }

               boolean hasStartColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null;
               if (hasStartColor) {
                  startColor = typedArray.getColor(0, 0);
               }

               boolean hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
               if (hasCenterColor) {
                  centerColor = typedArray.getColor(7, 0);
               }

               boolean hasEndColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null;
               if (hasEndColor) {
                  endColor = typedArray.getColor(1, 0);
               }

               boolean hasTileMode = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null;
               if (hasTileMode) {
                  tileMode = typedArray.getInt(6, 0);
               }

               boolean hasGradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null;
               if (hasGradientRadius) {
                  radius = typedArray.getFloat(5, 0.0F);
               }

               typedArray.recycle();
               // Color stops are only taken from elements one level below the gradient tag.
               int innerDepth = parser.getDepth() + 1;
               z4.h_2 gradientColor = readColorStops(resources, theme, attrs, parser, innerDepth);
               Shader shader = null;
               // With no item children, the colors fall back to start and end, with center between
               // them only when centerColor was given.
               boolean hasItems = gradientColor != null;
               if (!hasItems) {
                  if (hasCenterColor) {
                     gradientColor = new z4.h_2(startColor, centerColor, endColor);
                  } else {
                     gradientColor = new z4.h_2(startColor, endColor);
                  }
               }

               // Unknown type values take the linear branch, as do explicit linear gradients.
               switch(gradientType) {
               case GradientDrawable.LINEAR_GRADIENT:
               default: {
                  Shader.TileMode linearTileMode = Shader.TileMode.CLAMP;
                  // Tile mode 1 maps to REPEAT, 2 to MIRROR, and any other value to CLAMP.
                  switch(tileMode) {
                  case 1:
                     linearTileMode = Shader.TileMode.REPEAT;
                     break;
                  case 2:
                     linearTileMode = Shader.TileMode.MIRROR;
                     break;
                  default:
                     linearTileMode = Shader.TileMode.CLAMP;
                  }

                  int[] colors = gradientColor.b;
                  float[] offsets = gradientColor.c;
                  shader = new LinearGradient(startX, startY, endX, endY, colors, offsets, linearTileMode);
                  break;
               }
               case GradientDrawable.RADIAL_GRADIENT: {
                  // A radial gradient needs a positive radius, so a missing gradientRadius (left
                  // at 0) fails here instead of producing an empty shader.
                  if (radius <= 0.0F) {
                     throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                  }

                  Shader.TileMode radialTileMode = Shader.TileMode.CLAMP;
                  switch(tileMode) {
                  case 1:
                     radialTileMode = Shader.TileMode.REPEAT;
                     break;
                  case 2:
                     radialTileMode = Shader.TileMode.MIRROR;
                     break;
                  default:
                     radialTileMode = Shader.TileMode.CLAMP;
                  }

                  int[] colors = gradientColor.b;
                  float[] offsets = gradientColor.c;
                  shader = new RadialGradient(centerX, centerY, radius, colors, offsets, radialTileMode);
                  break;
               }
               // Sweep gradients take no tile mode, so tileMode is ignored for this type.
               case GradientDrawable.SWEEP_GRADIENT: {
                  int[] colors = gradientColor.b;
                  float[] offsets = gradientColor.c;
                  shader = new SweepGradient(centerX, centerY, colors, offsets);
               }
               }

               return new MultiTypeHolder(shader, (ColorStateList)null, 0);
            default:
               String positionDescription = parser.getPositionDescription();
               throw new XmlPullParserException(positionDescription + ": unsupported complex color tag " + name);
            }
         }
      } finally {
         parser.close();
      }
   }

   /**
    * Returns null when no item was found, which the caller treats as the signal to build stops
    * from the start, center and end colors.
    */
   private static z4.h_2 readColorStops(Resources resources, Resources.Theme theme, AttributeSet attrs, XmlResourceParser parser, int innerDepth) throws IOException, XmlPullParserException {
      List<Integer> colorList = new ArrayList(20);
      List<Float> offsetList = new ArrayList(20);

      while(true) {
         int type = parser.next();
         if (type == XmlPullParser.END_DOCUMENT) {
            break;
         }

         int depth = parser.getDepth();
         // Stops at the closing tag of the parent, so items after the gradient element are never
         // read.
         if (depth < innerDepth && type == XmlPullParser.END_TAG) {
            break;
         }

         // Nested elements deeper than innerDepth and non-item tags are skipped without error.
         if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
            TypedArray a = F.b_2.g(resources, theme, attrs, C.a_2.e);
            boolean hasColor = a.hasValue(0);
            boolean hasOffset = a.hasValue(1);
            // An item missing either color or offset throws, so the two lists always grow together
            // and stay the same length.
            if (!hasColor || !hasOffset) {
               throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
            }

            int color = a.getColor(0, 0);
            float offset = a.getFloat(1, 0.0F);
            a.recycle();
            colorList.add(color);
            offsetList.add(offset);
         }
      }

      z4.h_2 colorStops = null;
      if (colorList.size() > 0) {
         colorStops = new z4.h_2(colorList, offsetList);
      }

      return colorStops;
   }

   /**
    * Example: "HTTP/1.1 200 OK" gives codeStart 9, minor version '1' and so HTTP_1_1, code 200 and
    * reason "OK"; "ICY 200 OK" gives codeStart 4 and keeps HTTP_1_0.
    */
   public static MultiTypeHolder parseStatusLine(String statusLine) {
      try {
         Protocol protocol = Protocol.HTTP_1_0;
         int codeStart;
         if (statusLine.startsWith("HTTP/1.")) {
            // Needs at least "HTTP/1.x " so that charAt(7) and charAt(8) exist before they are
            // read.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
               throw new ProtocolException("Unexpected status line: " + statusLine);
            }

            codeStart = 9;
            int httpMinorVersion = statusLine.charAt(7) - '0';
            switch(httpMinorVersion) {
            case 0:
               break;
            case 1:
               protocol = Protocol.HTTP_1_1;
               break;
            default:
               throw new ProtocolException("Unexpected status line: " + statusLine);
            }
         } else {
            if (!statusLine.startsWith("ICY ")) {
               throw new ProtocolException("Unexpected status line: " + statusLine);
            }

            codeStart = 4;
         }

         // Three characters of status code must follow; "HTTP/1.1 20" fails here.
         if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
         }

         int code;
         try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
         } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
         }

         String reasonPhrase;
         // A code with nothing after it is allowed and leaves the reason empty; any text after it
         // must start with a space.
         if (statusLine.length() > codeStart + 3) {
            if (statusLine.charAt(codeStart + 3) != ' ') {
               throw new ProtocolException("Unexpected status line: " + statusLine);
            }

            reasonPhrase = statusLine.substring(codeStart + 4);
         } else {
            reasonPhrase = "";
         }

         return new MultiTypeHolder(protocol, code, reasonPhrase, 7);
      } catch (Throwable thrown) {
         // Checked ProtocolExceptions escape through sneakyThrow even though the method declares
         // no exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void a() {
      HandlerThread thread = (HandlerThread)this.value;
      if (thread != null) {
         thread.quit();
         this.value = null;
         this.holder = null;
      }

   }

   @Override
   public void b(e_2 task, Runnable command) {
      ((Handler)this.holder).post(command);
   }

   @Override
   public T0.h_2 c(l_2 input, long targetTimestampUs) {
      switch(this.kind) {
      case 8: {
         long referencePosition = input.d;
         long leftSample = this.readPosition(input);
         long leftPosition = input.x();
         // Moves the peek position forward by at least 6 bytes, or by value.c when larger, before
         // reading the second sample.
         input.b(Math.max(6, ((u_2)this.value).c), false);
         long rightSample = this.readPosition(input);
         long rightPosition = input.x();
         // Target between the two samples: code 0 with the left position. Target at or past the
         // right sample: code -2 moving forward. Otherwise code -1 with the left sample.
         if (leftSample <= targetTimestampUs && rightSample > targetTimestampUs) {
            return new T0.h_2(0, -9223372036854775807L, leftPosition);
         } else if (rightSample <= targetTimestampUs) {
            return new T0.h_2(-2, rightSample, rightPosition);
         } else {
            return new T0.h_2(-1, leftSample, referencePosition);
         }
      }
      default: {
         long referencePosition = input.d;
         // Reads at most 112800 bytes (600 packets of 188 bytes), or fewer when the search range
         // left is shorter.
         int bytesToSearch = (int)Math.min(112800L, input.c - referencePosition);
         m_2 packetBuffer = (m_2)this.holder;
         packetBuffer.D(bytesToSearch);
         byte[] packetBytes = packetBuffer.a;
         input.v(packetBytes, 0, bytesToSearch, false);
         int startOfLastPacketPosition = -1;
         // This value marks that no timestamped packet has been seen yet; the returns below test
         // against it.
         long timestampOfLastPacketUs = -9223372036854775807L;
         long endOfLastPacketPosition = -1L;
         long limit = packetBuffer.c;

         while(packetBuffer.a() >= 188) {
            byte[] data = packetBuffer.a;

            int startOfPacket;
            // Advances to the next byte equal to 71 so that scanning resyncs after stray bytes.
            for(startOfPacket = packetBuffer.b; startOfPacket < limit && data[startOfPacket] != 71; ++startOfPacket) {
               ;
            }

            int endOfPacket = startOfPacket + 188;
            if (endOfPacket > limit) {
               break;
            }

            long pcrValue = g6.a_2.p(packetBuffer, startOfPacket, this.index);
            if (pcrValue != -9223372036854775807L) {
               long pcrTimeUs = ((r0.r_2)this.value).b(pcrValue);
               // First timestamp already past the target: code -1 if nothing earlier was seen,
               // else code 0 at the previous timestamped packet.
               if (pcrTimeUs > targetTimestampUs) {
                  if (timestampOfLastPacketUs == -9223372036854775807L) {
                     return new T0.h_2(-1, pcrTimeUs, referencePosition);
                  }

                  return new T0.h_2(0, -9223372036854775807L, referencePosition + startOfLastPacketPosition);
               }

               // Accepts a packet up to 100000 us before the target: with target 5000000, a packet
               // at 4950000 gives 5050000 > 5000000 and returns code 0 at its offset.
               if (100000L + pcrTimeUs > targetTimestampUs) {
                  return new T0.h_2(0, -9223372036854775807L, referencePosition + startOfPacket);
               }

               startOfLastPacketPosition = startOfPacket;
               timestampOfLastPacketUs = pcrTimeUs;
            }

            packetBuffer.G(endOfPacket);
            endOfLastPacketPosition = endOfPacket;
         }

         // All timestamps were before the target, so report code -2 with the last one and the end
         // of the last packet; no timestamps at all returns T0.h_2.d.
         if (timestampOfLastPacketUs != -9223372036854775807L) {
            return new T0.h_2(-2, timestampOfLastPacketUs, referencePosition + endOfLastPacketPosition);
         } else {
            return T0.h_2.d;
         }
      }
      }
   }

   /**
    * Returns true at the first signature whose derived key is non-null and differs from holder,
    * after logging both keys; no signatures, or only matching or null keys, give false.
    */
   public boolean verifySignatures(I2.b_2 bizContext) {
      Signature[] signatures = ((PackageInfo)this.value).signatures;
      if (signatures != null && signatures.length != 0) {
         for (Signature signature : signatures) {
            String publicKey = g_2.d(bizContext, signature.toByteArray());
            if (publicKey != null && !TextUtils.equals(publicKey, (String)this.holder)) {
               g_2.u(bizContext, "biz", "PublicKeyUnmatch", "Got " + publicKey + ", expected " + this.holder);
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public void e() {
      // Kind 8 keeps no buffer, so only the packet-scanning kinds reset holder here.
      switch(this.kind) {
      case 8:
         break;
      default:
         byte[] data = s_2.f;
         ((m_2)this.holder).E(data, data.length);
      }
   }

   public e0_2 buildResult() {
      // A non-null holder throws its a() result instead of building.
      if (this.holder != null) {
         throw ((K_2)this.holder).a();
      } else {
         e0_2 result = e0_2.b(this.index, (Object[])this.value, this);
         // The check is repeated after e0_2.b, which receives this object, so a holder present at
         // that point also throws.
         if (this.holder != null) {
            throw ((K_2)this.holder).a();
         } else {
            return result;
         }
      }
   }

   /**
    * Scans forward one byte at a time for a two-byte big-endian value equal to index, then checks
    * a 16-byte candidate with T0.b_2.d. Example: bytes 0x12, 0x34 give 0x1234.
    */
   public long readPosition(l_2 input) {
      long lastByteInSeekSearchRange = input.c;
      long referencePositionInInput;
      // Stops 6 bytes before the range end so that the header bytes read below stay inside the
      // range.
      while((referencePositionInInput = input.x()) < lastByteInSeekSearchRange - 6L) {
         long candidatePositionInInput = input.x();
         byte[] syncBytes = new byte[2];
         input.v(syncBytes, 0, 2, false);
         int syncInt = (syncBytes[0] & 255) << 8 | syncBytes[1] & 255;
         boolean frameFound;
         if (syncInt == this.index) {
            m_2 tmpPacketBuffer = new m_2(16);
            System.arraycopy(syncBytes, 0, tmpPacketBuffer.a, 0, 2);
            byte[] tmpPacketByteArray = tmpPacketBuffer.a;

            int bytesRead;
            int tmpBytesRead;
            // Reading stops early on end of input, so the candidate may hold fewer than 16 bytes.
            for(bytesRead = 0; bytesRead < 14; bytesRead += tmpBytesRead) {
               tmpBytesRead = input.e(tmpPacketByteArray, 2 + bytesRead, 14 - bytesRead);
               if (tmpBytesRead == -1) {
                  break;
               }
            }

            tmpPacketBuffer.F(bytesRead);
            // Each candidate resets the peek and goes back to the candidate offset, so a failed
            // check continues one byte further on.
            input.f = 0;
            input.b((int)(candidatePositionInInput - input.d), false);
            frameFound = T0.b_2.d(tmpPacketBuffer, (u_2)this.value, this.index, (T0.s_2)this.holder);
         } else {
            input.f = 0;
            input.b((int)(candidatePositionInInput - input.d), false);
            frameFound = false;
         }

         if (frameFound) {
            break;
         }

         input.b(1, false);
      }

      long position;
      // No frame found before the range end: skip to the end and return value.j instead of the
      // number T0.b_2.d stored in holder.
      if (referencePositionInInput >= lastByteInSeekSearchRange - 6L) {
         input.b((int)(lastByteInSeekSearchRange - input.x()), false);
         position = ((u_2)this.value).j;
      } else {
         position = ((T0.s_2)this.holder).a;
      }

      return position;
   }

   /**
    * Keeps the cursor in index between calls, so lookups with nearby times move it only a few
    * steps. Keys 0, 1000, 2000 and time 1500 from cursor 0 step forward once and return the value
    * at key 1000.
    */
   public Object valueAtKey(int time) {
      // The kind 5 constructor starts the cursor at -1, so the first call moves it to the first
      // entry.
      if (this.index == -1) {
         this.index = 0;
      }

      while(this.index > 0 && time < ((SparseArray)this.value).keyAt(this.index)) {
         --this.index;
      }

      while(this.index < ((SparseArray)this.value).size() - 1 && time >= ((SparseArray)this.value).keyAt(this.index + 1)) {
         ++this.index;
      }

      return ((SparseArray)this.value).valueAt(this.index);
   }

   public D_2 buildRequest(int method, String sessionId, Map additionalHeaders, Uri uri) {
      // index++ passes the current counter and advances it, so each request gets the next number.
      A0.c_2 headersBuilder = new A0.c_2(((p_2)this.holder).c, sessionId, this.index++);
      // Authorization is added only when holder.n exists; a failure is reported through p_2.b and
      // the request is still built without that header.
      if (((p_2)this.holder).n != null) {
         r0.a_2.j(((p_2)this.holder).j);

         try {
            String authorizationHeader = ((p_2)this.holder).n.c(((p_2)this.holder).j, uri, method);
            headersBuilder.B("Authorization", authorizationHeader);
         } catch (A_2 e) {
            p_2.b((p_2)this.holder, new w_2(e));
         }
      }

      for (Map.Entry header : (Set<Map.Entry>)additionalHeaders.entrySet()) {
         headersBuilder.B((String)header.getKey(), (String)header.getValue());
      }

      // Extra headers are added after the generated ones; the body is always empty.
      q_2 headers = new q_2(headersBuilder);
      return new D_2(uri, method, headers, "");
   }

   public boolean hasStatefulColor() {
      // True only for a selector result: gradients have a shader in value and no color list.
      return this.value == null && this.holder != null && ((ColorStateList)this.holder).isStateful();
   }

   /**
    * Every path ends with a single onResult call: the parsed JSON on success, or code -1 with the
    * parse error message.
    */
   public void handleJsonResult(String result) {
      JSONObject json;
      try {
         json = new JSONObject(result);
         int resultCode = json.getInt("resultCode");
         String resultMsg = json.getString("resultMsg");
         RequestContext requestContext = (RequestContext)this.holder;
         // Only code 100 is examined further; other codes are passed on unchanged.
         if (resultCode == 100) {
            JSONObject data = json.getJSONObject("resultData");
            // Only checks that the result carries an expiry: getLong throws without one.
            data.getLong("exp");
            int simNum = this.index;
            if (4 == simNum || 5 == simNum) {
               // JSONObject.put with a null value removes the key instead of storing null.
               data.put("fakeMobile", null);
            }

            if (z4.b_2.a) {
               Context context = requestContext.context;
               String simName = z4.h_2.s(simNum);
               if (context != null) {
                  f_2.C(context, "accessCode" + simName + "cuPreGetTokencheckOk");
               }

               z4.h_2.v(context, json.toString(), simNum);
            }
         }

         f_2.x(json.toString());
         ((ResultCallback)this.value).onResult(json.toString());
      } catch (JSONException e) {
         if (f_2.k) {
            e.printStackTrace();
         }

         ((ResultCallback)this.value).onResult(new JSONObject(Map.of("resultCode", -1, "resultMsg", String.valueOf(e.getMessage()))).toString());
      }

   }

   /**
    * Stores pairs flat in value as key, value, key, value; index counts pairs. With array length 4
    * and index 2, minimumCapacity 6 exceeds 4, so the array grows before writing slots 4 and 5.
    */
   public void appendPair(Object key, Object value) {
      int minimumCapacity = (this.index + 1) * 2;
      if (minimumCapacity > ((Object[])this.value).length) {
         this.value = Arrays.copyOf((Object[])this.value, C_2.d(((Object[])this.value).length, minimumCapacity));
      }

      b4.r_2.c(key, value);
      Object[] entries = (Object[])this.value;
      int entryIndex = this.index * 2;
      entries[entryIndex] = key;
      entries[entryIndex + 1] = value;
      this.index += 1;
   }

   /**
    * Resends the request last stored by storeResponse with the same method and URI, so
    * storeResponse must have run first.
    */
   public void sendRequests() {
      r0.a_2.j((D_2)this.value);
      J_2 otherHeaders = ((D_2)this.value).c.a;
      HashMap requestHeaders = new HashMap();
      n0_2 keyIterator = ((c0_2)otherHeaders.d.keySet()).g_3();

      while(true) {
         if (!keyIterator.hasNext()) {
            break;
         }

         String key = (String)keyIterator.next();
         // These four are not copied; the counter, session and authorization are produced again by
         // buildRequest.
         if (!key.equals("CSeq") && !key.equals("User-Agent") && !key.equals("Session") && !key.equals("Authorization")) {
            requestHeaders.put(key, (String)b4.r_2.j(otherHeaders.d(key)));
         }
      }

      D_2 lastRequest = (D_2)this.value;
      // The session id comes from holder.k at resend time, not from the old request.
      this.storeResponse(this.buildRequest(lastRequest.b, ((p_2)this.holder).k, requestHeaders, lastRequest.a));
   }

   /**
    * Despite the name, stores an outgoing request: it files it under its CSeq number, passes its
    * message to sender.i, and keeps it in value for sendRequests.
    */
   public void storeResponse(D_2 request) {
      String cseqString = request.c.b("CSeq");
      Objects.requireNonNull(cseqString);
      // A missing CSeq header throws from requireNonNull, and a non-numeric one throws
      // NumberFormatException before anything is stored.
      int cseq = Integer.parseInt(cseqString);
      p_2 sender = (p_2)this.holder;
      r0.a_2.i(sender.f.get(cseq) == null);
      sender.f.append(cseq, request);
      Z_2 message = H0.C_2.g(request);
      sender.i.c(message);
      this.value = request;
   }

   /**
    * The result is unmodifiable; input and splitter must be non-null or requireNonNull throws.
    */
   public List splitCharSequence(CharSequence input) {
      Objects.requireNonNull(input);
      j splitter = (j)this.holder;
      Objects.requireNonNull(splitter);
      a4.h_2 parts = new a4.h_2(splitter, this, input);
      ArrayList list = new ArrayList();

      while(parts.hasNext()) {
         list.add((String)parts.next());
      }

      return Collections.unmodifiableList(list);
   }

   @Override
   public void start() {
      // The second argument is the thread priority, taken from index.
      HandlerThread thread = new HandlerThread("Sqflite", this.index);
      this.value = thread;
      thread.start();
      this.holder = new Handler(thread.getLooper());
   }

   /**
    * Kind 7 rebuilds the status line; any protocol other than HTTP_1_0 prints HTTP/1.1. Parsed
    * "ICY 200 OK" prints "HTTP/1.0 200 OK", and an empty reason leaves a trailing space.
    */
   @Override
   public String toString() {
      String text;
      switch(this.kind) {
      case 7:
         StringBuilder builder = new StringBuilder();
         builder.append(this.value == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
         builder.append(' ').append(this.index);
         if (this.holder != null) {
            builder.append(' ').append((String)this.holder);
         }

         text = builder.toString();
         break;
      default:
         text = super.toString();
      }

      return text;
   }

   /**
    * Used by parseStatusLine with kind 7: value is the protocol, index the code, holder the reason
    * phrase.
    */
   public MultiTypeHolder(Object value, int index, String holder, int kind) {
      this.kind = kind;
      this.value = value;
      this.index = index;
      this.holder = holder;
   }

   public MultiTypeHolder(int index, q_2 headers, String holder) {
      this.kind = 3;
      this.index = index;
      this.value = headers;
      this.holder = holder;
   }

   /**
    * Kind 5: cursor -1 means valueAtKey has not yet positioned it.
    */
   public MultiTypeHolder(B0.l_2 holder) {
      this.kind = 5;
      this.value = new SparseArray();
      this.holder = holder;
      this.index = -1;
   }

   public MultiTypeHolder(Shader shader, ColorStateList colorStateList, int color) {
      this.kind = 1;
      this.value = shader;
      this.holder = colorStateList;
      this.index = color;
   }

   /**
    * Kind 8: holder is the T0.s_2 object that readPosition passes to T0.b_2.d and reads its result
    * from.
    */
   public MultiTypeHolder(u_2 streamInfo, int syncCode) {
      this.kind = 8;
      this.value = streamInfo;
      this.index = syncCode;
      this.holder = new T0.s_2(0);
   }

   /**
    * Kind 14: holder is the buffer that c fills and scans for the packet id in index.
    */
   public MultiTypeHolder(int pcrPid, r0.r_2 timestampAdjuster) {
      this.kind = 14;
      this.index = pcrPid;
      this.value = timestampAdjuster;
      this.holder = new m_2();
   }

   public MultiTypeHolder(t0.g_2 value) {
      this.kind = 13;
      this.holder = d_2.j;
      this.value = value;
      this.index = 1;
   }

   public MultiTypeHolder(j splitter) {
      this.kind = 9;
      this.holder = splitter;
      this.value = a4.c_2.a;
      this.index = Integer.MAX_VALUE;
   }

   public MultiTypeHolder(p_2 sender) {
      this.kind = 2;
      this.holder = sender;
   }

   /**
    * Kind 12 keeps only the size; every other kind allocates two slots per pair for appendPair.
    */
   public MultiTypeHolder(int size, int kind) {
      this.kind = kind;
      switch(this.kind) {
      case 12:
         this.index = size;
         return;
      default:
         this.value = new Object[size * 2];
         this.index = 0;
      }
   }

   public MultiTypeHolder(U2.l_2 value) {
      this.kind = 6;
      this.holder = p3.d_2.a(150, new P0.d_2(this, 13));
      this.value = value;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
