// Stand-in for a renamed Cronet interface that TaggedDelegate implements; none of its members is called.
package org.chromium.net;

public interface c_2 {
}
