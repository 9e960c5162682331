// Stand-in for the image loader's object pool type.
package objects

interface Pool
