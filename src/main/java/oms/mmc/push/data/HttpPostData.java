/*
 * Sends one form-encoded POST to the push endpoint and returns the response body. The first two
 * parameters are transformed before sending: the first is hashed and the second is encoded.
 */
package oms.mmc.push.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.codec.Base64Codec;
import oms.mmc.codec.Md5Util;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 请求URL及POST数据
 */
public class HttpPostData {
	// 固定URL
	private String mURL = "";
	
	/**
	 * The "bazi.push.url" system property overrides the built-in endpoint.
	 */
	public HttpPostData(){
		this(System.getProperty("bazi.push.url", "http://push.example/api/androidPush.php"));
	}
	
	public HttpPostData(String url){
		mURL = url;
	}
	
	/**
	 *
	 * @param p 注意，参数的顺序分别为: secretKey data action 
	 */
	public String getData(BasicNameValuePair... p){
		// The first pair's value becomes the lowercase MD5 hex of that value with a fixed suffix
		// appended. The second pair's value becomes the Base64 of its platform-default-charset
		// bytes. Later pairs pass through unchanged. The method returns the body only for HTTP
		// 200, and null for any other status or any exception.
		String response = null;
		String url = mURL ;
		HttpPost httpPost = new HttpPost(url);
		List<NameValuePair> lNameValuePairs = new ArrayList<NameValuePair>();
		for(int i=0;i<p.length;i++){
			if(i==0){
				lNameValuePairs.add(new BasicNameValuePair(p[i].getName(),Md5Util.md5(p[0].getValue()+"PUSH_SECRET_SALT") .toLowerCase()));
			}else if(i==1){
				String data = p[i].getValue();
				lNameValuePairs.add(new BasicNameValuePair(p[i].getName(),Base64Codec.encode(data.getBytes())));
			}else{
				lNameValuePairs.add(p[i]);
			}
			
		}
		try{
			httpPost.setEntity(new UrlEncodedFormEntity(lNameValuePairs, "UTF-8"));
			HttpClient client = new DefaultHttpClient();
			try {
				HttpResponse httpResponse = client.execute(httpPost);
				
				int statusCode = httpResponse.getStatusLine().getStatusCode();
				if(statusCode == 200){
					// 读取响应
					response = EntityUtils.toString(httpResponse.getEntity());
				}
			} finally {
				// Each call builds a client and shuts its connections down afterwards, so nothing
				// is reused between calls.
				client.getConnectionManager().shutdown();
			}
		}catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return response;
		
	}
	
	
	
	
}
