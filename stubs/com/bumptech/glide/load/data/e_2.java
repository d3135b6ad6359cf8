// Stand-in for the obfuscated Glide DataFetcher.
package com.bumptech.glide.load.data;

public interface e_2 {
}
