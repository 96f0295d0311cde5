(ns augustus.exceptions)
